/*
 * Media item built from a clue attachment; it adds id, type and cover fields that UrlInfo lacks.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class NewsClueMediaEntity{
    private int index;
    private String url;
    private long duration;
    private long id;
    private int type;
    private String cover;

    /**
     * Copies index, duration and url from the UrlInfo; id, type and cover stay at 0, 0 and null,
     * and the attachment's name, isVideo and publishTime are dropped. A null urlInfo throws
     * NullPointerException at the first getter call. For example, a UrlInfo with index 2, duration
     * 30 and url u yields an entity with index 2, duration 30, url u, id 0 and type 0.
     */
    public static NewsClueMediaEntity buildEntity(NewsClueInfoEntity.UrlInfo urlInfo) {
        NewsClueMediaEntity mediaEntity = new NewsClueMediaEntity();
        mediaEntity.setIndex(urlInfo.getIndex());
        mediaEntity.setDuration(urlInfo.getDuration());
        mediaEntity.setUrl(urlInfo.getUrl());
        return mediaEntity;
    }

    public long getDuration() {
        return duration;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
