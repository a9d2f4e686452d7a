/*
 * Binding class for TopicViewHolder whose constructor looks up the required item_topic_img image
 * view.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicViewHolder_ViewBinding implements Unbinder {
    private TopicViewHolder target;

    public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
        Utils.findRequiredViewAsType(source,
            R.id.item_topic_img, "field 'item_topic_img'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
