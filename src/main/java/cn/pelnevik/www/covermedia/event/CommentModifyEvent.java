/*
 * Wraps an added or deleted Comment together with an id, a type and an event_code, on top of
 * BaseStastChangeEvent.
 */
package cn.pelnevik.www.covermedia.event;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.data.entity.Comment;

public class CommentModifyEvent extends BaseStastChangeEvent<Comment> {
    public static final int ADD_COMMENT = 1;
    public static final int DEL_COMMENT = 2;
    public static final int VIDEO_FROM_TYPE_DYNAMIC = 1;
    public static final int VIDEO_FROM_TYPE_NEWS = 0;
    /**
     * Stays -1 until a caller assigns it directly.
     */
    public long first_id = -1;

    public CommentModifyEvent(long id, int type, Comment comment, int event_code) {
        super(id, type);
        // Stamps the comment with the logged-in user's label kind before storing it as data; a
        // null comment throws a NullPointerException here.
        comment.setLabel_kind(LoginManager.getInstance().getUserInfo().getLabel_kind());
        setData(comment);
        this.event_code = event_code;
    }
}
