/*
 * BaseEvent subtype whose data payload is a Comment.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.Comment;

public class CommentOthersEvent extends BaseEvent<Comment> {
}
