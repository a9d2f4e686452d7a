/*
 * Confirm handler for the delete-comment dialog. It reads the comment, row position and adapter
 * through the DeleteClickListener that created it. It asks NewsDetailHelper to delete the reply,
 * then posts a DynamicNewCommentEvent so subscribers can update the list and the count.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;

import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

class ConfirmDeleteListener implements View.OnClickListener {

    final DeleteClickListener deleteListener;

    ConfirmDeleteListener(DeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public void onClick(View v) {
        NewsDetailHelper.getInstance().deleteReply(deleteListener.comment.reply_id);
        DynamicNewCommentEvent event = new DynamicNewCommentEvent(deleteListener.adapter.dynamicItem.getDynamic_id(), deleteListener.comment, DynamicNewCommentEvent.DEL_COMMENT);
        // The count sent is the dynamic's current comment_num minus one; dynamicItem itself is not
        // changed here.
        event.commentNumber = deleteListener.adapter.dynamicItem.getComment_num() - 1;
        event.first_id = deleteListener.comment.first_id;
        // 一级评论下还有回复时只标记为已删除，否则直接移除
        if (event.first_id == deleteListener.comment.reply_id && deleteListener.adapter.isSubComment(deleteListener.position)) {
            deleteListener.comment.setContent(deleteListener.adapter.getContext().getString(R.string.comment_has_delete));
            deleteListener.comment.reply_deleted = true;
            event.isRemove = false;
            // position is set only in this branch, where the row stays and shows the deleted text;
            // when isRemove is true, position keeps its default.
            event.position = deleteListener.position;
        } else {
            event.isRemove = true;
        }
        EventBus.getDefault().post(event);
    }
}
