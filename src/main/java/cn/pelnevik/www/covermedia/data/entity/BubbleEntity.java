/*
 * Serializable holder for a bubble record: an int id, an image string and a long update stamp,
 * each read and written only through its plain getter and setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class BubbleEntity implements Serializable {
    private long dateUpdate ;
    private int id;
    private String img;

    public long getDateUpdate() {
        return dateUpdate;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
