/*
 * BaseEvent that holds a Comment for a dynamic id, with comment-count, position and removal fields
 * that callers fill in.
 */
package cn.pelnevik.www.covermedia.event;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.data.entity.Comment;

public class DynamicNewCommentEvent extends BaseEvent<Comment> {
    public static final int ADD_COMMENT = 1;
    public static final int DEL_COMMENT = 2;
    public int commentNumber;
    public long dynamicId;
    public long first_id = -1;
    public boolean isRemove;
    public int position;

    /**
     * The id-only form leaves data null, event_code 0 and first_id -1.
     */
    public DynamicNewCommentEvent(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public DynamicNewCommentEvent(long dynamicId, Comment comment, int event_code) {
        this.dynamicId = dynamicId;
        // Copies the logged-in user's label kind onto the comment before storing it; a null
        // comment throws here.
        comment.setLabel_kind(LoginManager.getInstance().getUserInfo().getLabel_kind());
        setData(comment);
        this.event_code = event_code;
    }
}
