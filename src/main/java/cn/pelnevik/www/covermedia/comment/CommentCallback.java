package cn.pelnevik.www.covermedia.comment;

import cn.pelnevik.www.covermedia.data.entity.Comment;

/**
 * 评论回调
 */
public interface CommentCallback {
    /**
     * 选择了评论
     */
    void onCommentSelected(Comment comment);
}
