/*
 * Holds a page of comments as one flat list in which each first-level comment is followed by its
 * replies. norm turns the server's nested form, with replies in second_list, into that flat form.
 * The other methods count, find, remove and trim over the flat list. A null list reads as empty
 * and is recreated before any write.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A page of comments as the server sends it (list, total) and the list a detail page keeps: after
 * norm() the replies of a comment follow it in the list.
 */
public class CommentList {

    /**
     * Public, so it can be set to null from outside. size() checks for that case, and the other
     * methods go through items().
     */
    public List<Comment> list;
    /** Number of first-level comments the item has in all. */
    public long total;

    public CommentList() {
        list = new ArrayList<>();
    }

    /**
     * Replaces a null list with an empty one, so the callers below never need their own null
     * check.
     */
    private List<Comment> items() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Reads list directly, so counting never creates a list just to return zero.
     */
    public int size() {
        return list == null ? 0 : list.size();
    }

    public Comment get(int position) {
        return items().get(position);
    }

    /**
     * The comment with this reply id, or null.
     */
    public Comment get(long replyId) {
        // Returns the first match; if two entries share a reply id, the later one is never
        // returned.
        for (Comment comment : items()) {
            if (comment != null && comment.reply_id == replyId) {
                return comment;
            }
        }
        return null;
    }

    public boolean contains(Comment comment) {
        return comment != null && get(comment.reply_id) != null;
    }

    public void add(Comment comment) {
        if (comment != null) {
            items().add(comment);
        }
    }

    public void addAll(List<Comment> comments) {
        if (comments != null) {
            items().addAll(comments);
        }
    }

    public void addAll(CommentList comments) {
        if (comments != null) {
            addAll(comments.list);
        }
    }

    public void remove(int position) {
        items().remove(position);
    }

    /**
     * Removes a first-level comment together with its replies and counts it off the total.
     */
    public void remove(Context context, Comment comment) {
        if (comment == null) {
            return;
        }
        boolean removed = false;
        // Removes through the iterator because the list changes while it is being walked.
        Iterator<Comment> iterator = items().iterator();
        while (iterator.hasNext()) {
            Comment c = iterator.next();
            if (c == null) {
                continue;
            }
            if (c.reply_id == comment.reply_id) {
                iterator.remove();
                removed = true;
            } else if (!c.isFirstComment() && c.first_id == comment.reply_id) {
                iterator.remove();
            }
        }
        // Only the first-level comment counts against total; its removed replies do not. total
        // never goes below zero.
        if (removed && total > 0) {
            total--;
        }
    }

    /**
     * Number of first-level comments in the list.
     */
    public int getFirstSize() {
        int count = 0;
        for (Comment comment : items()) {
            if (comment != null && comment.isFirstComment()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Whether the server has more first-level comments than the list holds.
     */
    public boolean hasMore() {
        // e.g. total 25 with 20 first-level comments loaded gives true. Replies in the list do not
        // count toward the 20.
        return getFirstSize() < total;
    }

    /**
     * Puts the replies of each comment (second_list) right after it in the list.
     */
    public void norm() {
        List<Comment> flat = new ArrayList<>();
        for (Comment comment : items()) {
            if (comment == null) {
                continue;
            }
            flat.add(comment);
            if (comment.second_list != null) {
                for (Comment reply : comment.second_list) {
                    if (reply == null) {
                        continue;
                    }
                    // A reply whose first_id is -1 gets its parent's reply_id, which remove later
                    // uses to find it. Other first_id values are kept.
                    if (reply.first_id == -1) {
                        reply.first_id = comment.reply_id;
                    }
                    flat.add(reply);
                }
                // Clearing second_list makes a second call to norm add nothing, instead of adding
                // the replies twice.
                comment.second_list = null;
            }
        }
        list = flat;
    }

    /**
     * Keeps at most the first maxSize entries.
     */
    public void trimLength(int maxSize) {
        List<Comment> items = items();
        // A maxSize of 0 or below empties the list. e.g. 12 items trimmed to 10 drops the last 2,
        // which can cut off part of a comment's replies.
        while (items.size() > maxSize) {
            items.remove(items.size() - 1);
        }
    }
}
