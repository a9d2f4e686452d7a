package cn.pelnevik.business.common.gallery.data;

import java.io.Serializable;

/**
 * One item the media gallery shows: its address, its kind (1 image, 2 video, 3 audio) and, for a
 * video, the cover image shown before it plays.
 */
public class MediaGalleryEntity implements Serializable {

    private long id;
    private String url;
    private int type;
    private String cover;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
