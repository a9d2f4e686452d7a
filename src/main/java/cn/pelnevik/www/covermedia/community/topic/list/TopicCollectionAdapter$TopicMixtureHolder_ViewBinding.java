/*
 * Binds the mixture row's inner RecyclerView, follow icon and title text to views found by id in
 * the row. All three lookups are required, so a missing view fails when the binding is built.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicCollectionAdapter$TopicMixtureHolder_ViewBinding implements Unbinder {
    private TopicCollectionAdapter.TopicMixtureHolder target;

    public TopicCollectionAdapter$TopicMixtureHolder_ViewBinding(TopicCollectionAdapter.TopicMixtureHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    }

    /**
     * Clearing this.target before the fields makes a second unbind hit the null check and throw,
     * so each field is released at most once.
     */
    @Override
    public void unbind() {
        TopicCollectionAdapter.TopicMixtureHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.focusIv = null;
        target.titleTv = null;
    }
}
