/*
 * Connects a TopicNewViewHolder to its layout. The constructor finds the five required views by id
 * and stores them in the holder. It attaches debouncing click listeners to the follow button and
 * the ll row; both forward to onViewClicked, which tells them apart by id. unbind nulls the holder
 * fields and the target, then detaches both listeners, and calling it twice throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicNewViewHolder_ViewBinding implements Unbinder {

    private TopicNewViewHolder target;

    /**
     * These clickable views are kept so that unbind can remove their listeners.
     */
    private View llClickListener;
    private View followClickListener;

    public TopicNewViewHolder_ViewBinding(TopicNewViewHolder target,View source){
        this.target = target;

        target.topicIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);

        // findRequiredView fails if the id is missing, and castView fails if the view is not a
        // TextView; both error messages name the field.
        View followView = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(followView, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        followClickListener = followView;
        followClickListener.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llView = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
        target.ll = Utils.castView(llView, R.id.ll, "field 'll'", LinearLayout.class);
        llClickListener = llView;
        llView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        TopicNewViewHolder temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        temp.topicIcon = null;
        temp.tvTitle = null;
        temp.tvDesc = null;
        temp.tvFollow = null;
        temp.ll = null;

        // The anonymous listeners captured the constructor's target parameter, so detaching them
        // is what releases the holder.
        followClickListener.setOnClickListener(null);
        followClickListener = null;
        llClickListener.setOnClickListener(null);
        llClickListener = null;
    }
}
