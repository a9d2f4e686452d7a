/*
 * Serializable holder of one like count, read through a getter only; 0 when unset.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class PraiseEntity implements Serializable {

    /**
     * 点赞数
     */
    private int praise_count;

    public int getPraise_count() {
        return praise_count;
    }

}
