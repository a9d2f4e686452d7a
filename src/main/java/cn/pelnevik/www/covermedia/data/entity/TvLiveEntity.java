/*
 * Holds a live TV item's title, stream URL, image and share strings. It exposes getters only, with
 * no setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class TvLiveEntity {

    private String shareTitle;
    private String shareImg;
    private String shareUrl;
    private String title;  //标题
    private String tvUrl;  //电视地址
    private String imgUrl;


    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTvUrl() {
        return tvUrl;
    }
}
