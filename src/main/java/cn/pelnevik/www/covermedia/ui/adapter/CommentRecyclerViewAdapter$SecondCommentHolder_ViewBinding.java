/*
 * Extends the comment row binding for reply rows. After the parent binds every shared view, it
 * looks up the layout view again as a ViewGroup for the reply holder's own mLayout. unbind clears
 * that field, then runs the parent's unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class CommentRecyclerViewAdapter$SecondCommentHolder_ViewBinding extends CommentRecyclerViewAdapter$CommentHolder_ViewBinding {
    private CommentRecyclerViewAdapter.SecondCommentHolder secondTarget;

    public CommentRecyclerViewAdapter$SecondCommentHolder_ViewBinding(CommentRecyclerViewAdapter.SecondCommentHolder target, View source) {
        super(target, source);

        this.secondTarget = target;

        // target is typed as SecondCommentHolder, so this fills its own ViewGroup mLayout, which
        // hides the View mLayout the parent binding set; both point at the same view.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        CommentRecyclerViewAdapter.SecondCommentHolder target = this.secondTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A separate secondTarget guards this level because the parent's target field is private.
        this.secondTarget = null;

        target.mLayout = null;

        super.unbind();
    }
}
