/*
 * Plain holder for one cell of an emotion panel: its type code plus a drawable resource, an emoji
 * string and a gif uri string.
 */
package cn.pelnevik.lib.common.data.entity;

/**
 * emotion view item entity
 */

public class EmotionEntity {

    /**
     * Values for type; TYPE_COUNT, 5, equals the number of codes 0 to 4 above it.
     */
    public static final int TYPE_EMPTY=0,
            TYPE_EMOJI = 1,
            TYPE_IMAGE = 2,
            TYPE_DELETE = 3,
            TYPE_GIF = 4,
            TYPE_COUNT = 5;

    //item容器类型
    private int type;

    /**
     * image drawable res
     */
    private int res;

    /**
     * emoji value
     */
    private String value;

    /**
     * gif uri
     */
    private String gifUriString;

    public String getGifUriString() {
        return gifUriString;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setGifUriString(String gifUriString) {
        this.gifUriString = gifUriString;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
