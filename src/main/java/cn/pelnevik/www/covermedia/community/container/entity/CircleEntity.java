/*
 * Serializable bean for a circle: description, follow status, id, ownership type, picture URL and
 * title. Each field has a plain getter and setter that store and return values without checks.
 */
package cn.pelnevik.www.covermedia.community.container.entity;

import java.io.Serializable;

/**
 * Holds only String, int and long fields, so Java serialization can write it whole; with no
 * serialVersionUID declared, the default computed one applies.
 */
public class CircleEntity implements Serializable {
    private String desc;
    private int follow_status;
    private long id;
    private int own_type;
    private String pic_url;
    private String title;

    public String getDesc() {
        return desc;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public long getId() {
        return id;
    }

    public int getOwn_type() {
        return own_type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOwn_type(int own_type) {
        this.own_type = own_type;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
