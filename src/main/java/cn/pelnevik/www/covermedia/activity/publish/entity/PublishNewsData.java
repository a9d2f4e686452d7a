/*
 * Holds the shared fields of a news item being published, namely its title, content, image URL,
 * kind, and audio and video attachments, through plain getters and setters. It implements
 * Cloneable so that a copy can be taken with clone(). The copy is shallow, but every field is a
 * String or a primitive, so a copy and its source share no mutable state.
 */
package cn.pelnevik.www.covermedia.activity.publish.entity;


/**
 * <p/>
 * 发布页面的公共信息
 */
public final class PublishNewsData implements Cloneable{
    private String title;
    private String content;
    private String imgUrl;
    /**
     * News kind as an int; it is 0 until setNewsKind is called.
     */
    private int newsKind;
    // 音频路径
    private String audioPath;
    // 音频大小
    private float audioSize;
    // 音频的时长
    private long audioTimeLength;
    // 视频的路径
    private String videoPath;
    // 视频时长
    private long videoTime;

    /**
     * Delegates to Object.clone, which copies each field value one by one. Because the class
     * implements Cloneable, the declared CloneNotSupportedException does not occur here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final int getNewsKind() {
        return newsKind;
    }

    public final void setNewsKind(int newsKind) {
        this.newsKind = newsKind;
    }

    public final String getAudioPath() {
        return audioPath;
    }

    public final void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public final float getAudioSize() {
        return audioSize;
    }

    public final void setAudioSize(float audioSize) {
        this.audioSize = audioSize;
    }

    public final long getAudioTimeLength() {
        return audioTimeLength;
    }

    public final void setAudioTimeLength(long audioTimeLength) {
        this.audioTimeLength = audioTimeLength;
    }

    public final String getVideoPath() {
        return videoPath;
    }

    public final void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public final long getVideoTime() {
        return videoTime;
    }

    public final void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }
}
