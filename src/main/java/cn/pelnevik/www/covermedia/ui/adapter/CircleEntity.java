/*
 * Holds the text, picture URL, numeric id and status codes of one circle as plain values behind
 * getters and setters, with no checks or defaults beyond Java's. Implementing Serializable lets it
 * be passed whole where Java serialization is used.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import java.io.Serializable;

public class CircleEntity implements Serializable {


    private String brief;					//简介
    private String desc; 				//描述
    /**
     * Follow status and type are kept as raw int codes, and nothing here limits their values.
     */
    private int follow_status;             //关注状态
    private long id;                //圈子id
    private int own_type;                  //圈子类型
    private String pic_url;          //图片地址
    private String title;              //标题

    public String getBrief() {
        return brief;
    }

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

    public void setBrief(String brief) {
        this.brief = brief;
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
