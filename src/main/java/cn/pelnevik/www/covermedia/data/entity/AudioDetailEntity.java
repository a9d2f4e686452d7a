/*
 * Data for the audio playback page: private fields with accessors for the track and its share text
 * and images, plus public fields read and written directly. getAudio_date turns happen_time into a
 * yyyy/MM/dd string through TimeUtils and falls back to an empty string on a parse error. isEmpty
 * reports whether there is no audio URL to play.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 音频播放页面的数据实体
 */
public class AudioDetailEntity extends DynamicInfo {
    private long audio_id;                  // 音频id
    private String title;                   // 标题
    private long happen_time;               // 日期
    private int audio_time;                 // 时长，毫秒
    private String subject_name;
    private String share_content;
    private String share_url;
    private String share_title;
    private String share_img;
    private String size;                    // 大小
    private String audio_url;               // 音频播放地址
    private String img_url;                 // 语音的大图
    /**
     * Defaults to true and has no setter here, so it keeps true unless written without one.
     */
    private boolean can_comment = true;

    /**
     * Package-private no-arg constructor: code outside this package cannot call new on it.
     */
    AudioDetailEntity() {
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public String news_title;

    public String imgs_url;

    public String audio_size;

    public String audio_img;

    public boolean have_thumb;

    public long news_id;

    public boolean screen_shot_switch;

    public long date_update;

    public String content;

    public int flag;

    public int hasRelateNews;   //是否支持相关新闻跳转

    public String getAudio_date() {
        try {
            // happen_time is first formatted by TimeUtils.formatTime, then that text is parsed
            // again and rewritten as yyyy/MM/dd; a ParseException from this is printed and yields
            // "".
            return TimeUtils.reformatDate(TimeUtils.formatTime(happen_time), new SimpleDateFormat("yyyy/MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public long getAudio_id() {
        return audio_id;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public String getAudio_url() {
        return audio_url;
    }

    /**
     * True when audio_url is null or empty, so a detail with no playable address counts as empty
     * even if its other fields are filled.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(audio_url);
    }

    public long getHappen_time() {
        return happen_time;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * size is a String, so callers pass text that is already formatted.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public String getShareContent() {
        return share_content;
    }

    public String getShareImg() {
        return share_img;
    }

    public String getShareTitle() {
        return share_title;
    }

    public String getShareUrl() {
        return share_url;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
