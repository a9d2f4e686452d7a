/*
 * Click handler for a comment's delete button, built for each row in CommentHolder.bind with the
 * adapter, holder, comment and position. Comments flagged local are ignored; otherwise it opens a
 * CoverDialog whose confirm and cancel handlers read these fields back.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;

import com.bingtuan.android.app.R;

class DeleteClickListener implements View.OnClickListener {

    final DynamicDetailAdapter.CommentHolder holder;

    final Comment comment;

    /**
     * This is the position at bind time, so it can go stale if rows are inserted or removed before
     * the click.
     */
    final int position;

    final DynamicDetailAdapter adapter;

    DeleteClickListener(DynamicDetailAdapter adapter, DynamicDetailAdapter.CommentHolder holder, Comment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (comment.local) {
            return;
        }
        CoverDialog coverDialog = new CoverDialog(holder.itemView.getContext(), true);
        coverDialog.setTitleText(holder.itemView.getContext().getString(R.string.delete_comment));
        coverDialog.setConfirmListener(new ConfirmDeleteListener(this));
        coverDialog.setCancelListener(new CancelDeleteListener(this, coverDialog));
        coverDialog.show();
    }
}
