/*
 * Carries a praise count that callers can only read, through its getter.
 */
package cn.pelnevik.module.velsator.sdk.entity;

import java.io.Serializable;

public class VelsaTorPraiseEntity implements Serializable {

    private int praise_count;

    public int getPraise_count() {
        return praise_count;
    }
}
