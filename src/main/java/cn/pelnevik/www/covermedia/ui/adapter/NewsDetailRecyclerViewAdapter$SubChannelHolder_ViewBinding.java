/*
 * ButterKnife binding for the sub-channel holder: the constructor assigns its single text view,
 * found by id in source, and unbind sets it back to null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailRecyclerViewAdapter$SubChannelHolder_ViewBinding implements Unbinder {
    private NewsDetailRecyclerViewAdapter.SubChannelHolder target;

    public NewsDetailRecyclerViewAdapter$SubChannelHolder_ViewBinding(NewsDetailRecyclerViewAdapter.SubChannelHolder target,
                                                                      View source) {
        this.target = target;

        // Throws if source has no such id or the view is not a TextView.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.SubChannelHolder target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
