/*
 * Serializable channel kind with an id, a name and normal and selected image URLs; the accessors
 * use shorter names than the kind_id and kind_name fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ChannelTypeEntity implements Serializable {

    private long kind_id;
    private String kind_name;
    private String img_url;
    private String img_url_selected;

    public long getId() {
        return kind_id;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Falls back to img_url when img_url_selected is null or empty; it has no setter, so only
     * deserialization fills it.
     */
    public String getImg_url_selected() {
        return TextUtils.isEmpty(img_url_selected)?img_url:img_url_selected;
    }

    public String getName() {
        return kind_name;
    }

    public void setId(long kind_id) {
        this.kind_id = kind_id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String kind_name) {
        this.kind_name = kind_name;
    }
}
