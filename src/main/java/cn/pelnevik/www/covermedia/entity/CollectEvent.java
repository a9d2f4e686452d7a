/*
 * Serializable holder pairing a question id with a collected flag; until the setters run, the flag
 * is false and the id is 0.
 */
package cn.pelnevik.www.covermedia.entity;

import java.io.Serializable;

public final class CollectEvent implements Serializable {
    private boolean isCollect;
    private long questionId;

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
