/*
 * Holds a single praise count with a getter and setter; it reads 0 until a value is set.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * 点赞实体
 */

public class DynamicLikeEntity {

    /**
     * praise_count : 4
     */

    private int praise_count;

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }
}
