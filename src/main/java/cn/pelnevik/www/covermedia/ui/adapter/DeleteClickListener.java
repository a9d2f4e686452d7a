/*
 * Handles a tap on a comment's delete button by asking for confirmation. It builds a CoverDialog
 * titled with the delete_comment string, sets DeleteConfirmListener as its confirm action and
 * DialogDismissListener as its cancel action, then shows it.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;

import com.bingtuan.android.app.R;

class DeleteClickListener implements View.OnClickListener{

    final CommentRecyclerViewAdapter adapter;
    final Context context;
    final Comment comment;

    DeleteClickListener(CommentRecyclerViewAdapter adapter, Context context, Comment comment){
        this.adapter = adapter;
        this.context = context;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // A comment with local set returns before any dialog is built.
        if (comment.local) {
            return;
        }
        CoverDialog coverDialog = new CoverDialog(context, true);
        coverDialog.setTitleText(context.getString(R.string.delete_comment));
        coverDialog.setConfirmListener(new DeleteConfirmListener(adapter, comment));
        coverDialog.setCancelListener(new DialogDismissListener(coverDialog));
        coverDialog.show();
    }
}
