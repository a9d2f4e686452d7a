/*
 * Serializable description of one image in a topic: its index number, width and height as floats,
 * file URL, and a GIF flag stored as an int. Compare getIs_gif() against the constants NOT_GIF and
 * IS_GIF rather than against bare numbers. Every field has a plain getter and setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class TopicImage implements Serializable {
    public static final int NOT_GIF = 0;
    public static final int IS_GIF = 1;

    private int index_no; //图片序号
    private float width; //宽
    private float height; //高
    private String pic_url; //文件地址
    private int is_gif; //是否为gif

    public float getHeight() {
        return height;
    }

    public int getIndex_no() {
        return index_no;
    }

    public int getIs_gif() {
        return is_gif;
    }

    public String getPic_url() {
        return pic_url;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public void setIs_gif(int is_gif) {
        this.is_gif = is_gif;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
