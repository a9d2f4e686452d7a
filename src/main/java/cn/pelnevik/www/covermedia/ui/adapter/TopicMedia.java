/*
 * Holds one media item's data as a Serializable bean: picture URL, video stream and thumbnail
 * URLs, size, duration, list index and a gif flag. Whole instances can therefore be passed between
 * components. The readiness checks test whether the URLs that each kind of display needs are
 * non-empty. The type checks compare mediaType against fixed codes.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.text.TextUtils;

import java.io.Serializable;

public class TopicMedia implements Serializable {
    /**
     * These are the values to compare with is_gif; setIs_gif accepts any int, so other values can
     * also be stored.
     */
    public static final int IS_GIF=1;
    public static final int NOT_GIF=0;

    private String pic_url;
    /**
     * Height and width are stored as floats, but their setters take int, so values set through
     * this class are always whole numbers.
     */
    private float height;
    private float width;
    private int mediaType;
    private long video_duration;
    private String img_url;
    private String video_url;
    private int index_no;
    private long video_size;
    private int is_gif;

    public boolean isImageReady(){
        return !TextUtils.isEmpty(this.pic_url);
    }
    public boolean isVideoThumbnailReady(){
        return !TextUtils.isEmpty(this.img_url);
    }
    public boolean isVideoReady(){
        // A video is ready only when both the stream URL and the thumbnail URL are non-empty; for
        // example, a set video_url with a null img_url returns false.
        return !TextUtils.isEmpty(this.video_url)&&!TextUtils.isEmpty(img_url);
    }
    /**
     * 媒体类型  1-图媒体  2-音频媒体  3-视频媒体
     */
    public boolean isVideo(){

        // An unset mediaType stays 0, so isVideo, isImage and isAudio all return false for it.
        return  mediaType==3;
    }
    public boolean isImage(){

        return  mediaType==1;
    }
    public boolean isAudio(){

        return  mediaType==2;
    }

    public float getHeight() {
        return height;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIndex_no() {
        return index_no;
    }

    public int getIs_gif() {
        return is_gif;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPic_url() {
        return pic_url;
    }

    public long getVideo_duration() {
        return video_duration;
    }

    public long getVideo_size() {
        return video_size;
    }

    public String getVideo_url() {
        return video_url;
    }

    public float getWidth() {
        return width;
    }


    /**
     * The int argument is widened to float on assignment.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public void setIs_gif(int is_gif) {
        this.is_gif = is_gif;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setVideo_duration(long video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_size(long video_size) {
        this.video_size = video_size;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
