/*
 * Describes one image or video item, with server fields in snake_case such as img_url, is_gif and
 * index_no beside client-side fields like local_uri, video_local_path and mediaType. Readiness is
 * judged only from the remote URLs: isImageReady needs a non-empty img_url, isVideoReady needs a
 * non-empty video_url, and isReady needs both.
 */
package cn.pelnevik.business.common.mediapick.data;

import android.text.TextUtils;

import java.io.Serializable;

public class TopicImage implements Serializable {
    /**
     * extension_field : {"poster":{"format":"main"},"layout":"center"}
     * height : 1380.0
     * index_no : 1
     * is_gif : 0
     * width : 960.0
     */
    private String extension_field; //控制海报插入
    /**
     * Floats, matching the sample above where height and width arrive as 1380.0 and 960.0.
     */
    private float height;
    private String img_url;
    private int index_no;
    /**
     * The sample gives 0 here; the NOT_GIF and IS_GIF constants below name the values 0 and 1.
     */
    private int is_gif;
    private String pic_url;
    private float width;
    private String local_uri;

    private String video_url;            //视频地址
    private String video_local_path;          //本地视频地址
    private long video_duration;
    private long video_size;
    /**
     * isImage, isAudio and isVideo read this as 1, 2 and 3. That order differs from
     * MediaInfoEntity's constants, where 2 is video and 3 is audio.
     */
    private int mediaType;                  // 是图片还是视频，客户端使用


    public String getExtension_field() {
        return extension_field;
    }

    public void setExtension_field(String extension_field) {
        this.extension_field = extension_field;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIndex_no() {
        return index_no;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public int getIs_gif() {
        return is_gif;
    }

    public void setIs_gif(int is_gif) {
        this.is_gif = is_gif;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getLocal_uri() {
        return local_uri;
    }

    public void setLocal_uri(String local_uri) {
        this.local_uri = local_uri;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Requires both URLs, so an image with img_url set but no video_url still returns false.
     */
    public boolean isReady() {
        return isVideoReady() && isImageReady();
    }

    public String getVideo_local_path() {
        return video_local_path;
    }

    public void setVideo_local_path(String video_local_path) {
        this.video_local_path = video_local_path;
    }

    public long getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(long video_duration) {
        this.video_duration = video_duration;
    }

    public long getVideo_size() {
        return video_size;
    }

    public void setVideo_size(long video_size) {
        this.video_size = video_size;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public static final int NOT_GIF = 0;
    public static final int IS_GIF = 1;

    public boolean isImage() {
        return mediaType == 1;
    }

    public boolean isVideo() {
        return mediaType == 3;
    }

    public boolean isAudio() {
        return mediaType == 2;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so an unset img_url counts as not
     * ready.
     */
    public boolean isImageReady() {
        return !TextUtils.isEmpty(img_url);
    }

    /**
     * Same test for video_url: null or empty means the video has no remote URL yet.
     */
    public boolean isVideoReady() {
        return !TextUtils.isEmpty(video_url);
    }
}
