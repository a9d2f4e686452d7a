/*
 * Read-only pair of an interest's numeric id and its display text.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * One interest the user can pick.
 */
public class FeedbackTypeEntity {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
