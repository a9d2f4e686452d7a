/*
 * Extends the comment-row binding for reply rows. The parent constructor binds the shared views
 * first, and then divider2 is looked up in the same source view. On unbind, divider2 is cleared
 * and the parent then nulls the remaining fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CommentAdapter$SubViewHolder_ViewBinding extends CommentAdapter$ViewHolder_ViewBinding {
    private CommentAdapter.SubViewHolder target;

    public CommentAdapter$SubViewHolder_ViewBinding(CommentAdapter.SubViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    }

    @Override
    public void unbind() {
        CommentAdapter.SubViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider2 = null;

        super.unbind();
    }
}
