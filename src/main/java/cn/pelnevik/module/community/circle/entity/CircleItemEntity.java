/*
 * Circle bean that adds its own id, texts, picture and follow state to the inherited ownType,
 * tagHint and circleId.
 */
package cn.pelnevik.module.community.circle.entity;

import java.io.Serializable;

/**
 * 圈子数据
 */
public class CircleItemEntity extends BaseCircleEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Separate from the inherited circleId; nothing here keeps the two equal.
     */
    private long id;
    private String title;
    private String desc;
    private String brief;
    private String pic_url;
    private boolean follow_status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Returns the same field as isFollow_status; both getters exist side by side.
     */
    public boolean getFollow_status() {
        return follow_status;
    }

    public boolean isFollow_status() {
        return follow_status;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }
}
