/*
 * Video variant of the TopicImage type in the mediapick package, not of the TopicImage in this
 * package. It adds size, duration, a video URL and a first-frame image URL. It overrides the
 * parent's accessors so they use these fields, and it judges readiness from the two URLs.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.business.common.mediapick.data.TopicImage;

import android.text.TextUtils;

public class TopicVideo extends cn.pelnevik.business.common.mediapick.data.TopicImage {

    private long video_size; //视频大小
    private long video_duration; //视频时长
    private String video_url; //视频地址
    private String img_url; //第一帧图片


    @Override
    public String getImg_url() {
        return img_url;
    }

    @Override
    public long getVideo_duration() {
        return video_duration;
    }

    @Override
    public long getVideo_size() {
        return video_size;
    }

    @Override
    public String getVideo_url() {
        return video_url;
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both count as not ready.
     */
    @Override
    public boolean isImageReady() {
        return !TextUtils.isEmpty(img_url);
    }

    /**
     * True only when both URLs are non-empty. For example, with video_url set and img_url null,
     * isVideoReady is true and isImageReady is false, so isReady is false.
     */
    @Override
    public boolean isReady() {
        return isVideoReady() && isImageReady();
    }

    @Override
    public boolean isVideoReady() {
        return !TextUtils.isEmpty(video_url);
    }

    @Override
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Override
    public void setVideo_duration(long video_duration) {
        this.video_duration = video_duration;
    }

    @Override
    public void setVideo_size(long video_size) {
        this.video_size = video_size;
    }

    @Override
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
