/*
 * Binds the channel row's top and bottom divider views and its channel label, and sends a click on
 * the label to the holder's goChannel. The label's view is also kept in channelView so unbind can
 * strip its listener. The two dividers are plain View lookups with no type check.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.NewsChannelHolder target;
    private View channelView;
    public NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding (final NewsDetailRecyclerViewAdapter.NewsChannelHolder newsChannelHolder, View view) {
        this.target = newsChannelHolder;
        newsChannelHolder.lineTop = Utils.findRequiredView(view, R.id.line_top, "field 'lineTop'");
        newsChannelHolder.lineBottom = Utils.findRequiredView(view, R.id.line_bottom, "field 'lineBottom'");
        // The message names both the field and the method, so a missing txt_channel id reports
        // both uses in the thrown error.
        View findRequiredView = Utils.findRequiredView(view, R.id.txt_channel, "field 'mChannelView' and method 'goChannel'");
        newsChannelHolder.mChannelView = Utils.castView(findRequiredView, R.id.txt_channel, "field 'mChannelView'", TextView.class);
        this.channelView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                newsChannelHolder.goChannel();
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.NewsChannelHolder newsChannelHolder = this.target;
        if (newsChannelHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newsChannelHolder.lineTop = null;
        newsChannelHolder.lineBottom = null;
        newsChannelHolder.mChannelView = null;
        // Detaching the listener drops the anonymous class's reference to the holder along with
        // this binding's own view reference.
        this.channelView.setOnClickListener(null);
        this.channelView = null;
    }
}
