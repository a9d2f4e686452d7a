/*
 * Plain Serializable bean with three fields. CircleItemEntity and CircleListEntity extend it, and
 * CircleListEntity copies ownType and tagHint from the entity it wraps.
 */
package cn.pelnevik.module.community.circle.entity;

import java.io.Serializable;

/**
 * 圈子列表条目的公共部分：ownType 选择列表行的类型，tagHint 是标题行的文字，circleId 是所属圈子
 */
public class BaseCircleEntity implements Serializable {
    /**
     * A fixed value keeps serialized instances readable while the field list stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private int ownType;
    private String tagHint;
    private long circleId;

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public String getTagHint() {
        return tagHint;
    }

    public void setTagHint(String tagHint) {
        this.tagHint = tagHint;
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }
}
