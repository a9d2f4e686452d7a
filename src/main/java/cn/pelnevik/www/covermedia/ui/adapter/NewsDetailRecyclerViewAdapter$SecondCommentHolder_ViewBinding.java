/*
 * Extends the comment binding with one more field, mContainer, and clears that field before
 * handing the rest of unbind to the parent.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class NewsDetailRecyclerViewAdapter$SecondCommentHolder_ViewBinding
        extends NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding {
    private NewsDetailRecyclerViewAdapter.SecondCommentHolder secondCommentTarget;

    public NewsDetailRecyclerViewAdapter$SecondCommentHolder_ViewBinding(NewsDetailRecyclerViewAdapter.SecondCommentHolder secondCommentHolder, View view) {
        super(secondCommentHolder, view);
        this.secondCommentTarget = secondCommentHolder;
        // The parent already binds this same record-library layout id into mLayout, so mContainer
        // and mLayout end up referring to the same view.
        secondCommentHolder.mContainer = Utils.findRequiredView(view, R.id.layout, "field 'mContainer'");
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.SecondCommentHolder secondCommentHolder = this.secondCommentTarget;
        if (secondCommentHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.secondCommentTarget = null;
        secondCommentHolder.mContainer = null;
        super.unbind();
    }
}
