/*
 * Runs when deletion is confirmed. It asks NewsDetailHelper to delete the reply by id, then posts
 * a CommentModifyEvent with DEL_COMMENT that carries the adapter's newsId, commentType and the
 * comment. The adapter's list is not changed here.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteConfirmListener implements View.OnClickListener {

    final CommentRecyclerViewAdapter adapter;
    final Comment comment;
    DeleteConfirmListener(CommentRecyclerViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The event is posted right after this call; this method does not wait on a result from
        // it.
        NewsDetailHelper.getInstance().deleteReply(comment.reply_id);
        //删除回复
        CommentModifyEvent event = new CommentModifyEvent(adapter.newsId, adapter.commentType, comment, CommentModifyEvent.DEL_COMMENT);
        EventBus.getDefault().post(event);
        LogUtils.e("rowan","send del comment from comment list");
    }
}
