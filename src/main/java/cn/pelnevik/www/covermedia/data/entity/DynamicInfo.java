/*
 * Holds the counts, flags, lists and linked entities of one dynamic item in public fields. Share
 * data lives in a nested ShareInfo object. The four share getters return "" while share is null,
 * and setShare replaces that object wholesale. The remaining accessors only read or write
 * source_channel and subject.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;

import java.util.List;

/**
 * 动态实体
 */
public class DynamicInfo {

    public boolean live_praise = false;

    public List<NewsListItemEntity> list;

    public EventInListEntity event_info;

    public boolean show_expression;//是否显示表情
    public boolean is_praise;//是否点赞
    public boolean is_collect;//是否收藏
    public int praise_count;
    public int laugh_count;
    public int cry_count;
    public int unhappy_count;
    public int happy_count;
    public int collect_count;
    public int forward_count;
    public int review_count;
    public int reply_count;
    public int express_action;
    public boolean is_booked;
    public int news_brokenews_switch;

    public NewsListItemEntity sub_info;

    public boolean no_likes;


    public List<ReporterEntity> reporters;

    public String audio_content;
    public int audio_content_flag;
    public boolean audio_flag;

    public ShareInfo share;

    public String list_img_url;

    public TopicInfo topic_info;

    public NewsListItemEntity source_channel;

    public NewsListItemEntity subject;

    /**
     * Each share getter returns "" only when share itself is null; if share exists but that field
     * was never assigned, the result is null.
     */
    public String getShare_brief() {
        return ((share == null) ? "" : share.share_brief);
    }

    public String getShare_img() {
        return ((share == null) ? "" : share.share_img);
    }

    public String getShare_title() {
        return ((share == null) ? "" : share.share_title);
    }

    public String getShare_url() {
        return ((share == null) ? "" : share.share_url);
    }

    public NewsListItemEntity getSource_channel() {
        return source_channel;
    }

    /**
     * Always creates a fresh ShareInfo and drops the previous one. The parameter order (title,
     * brief, url, img) differs from the assignment order, but each value lands in its matching
     * field.
     */
    public void setShare(String share_title,String share_brief,String share_url,String share_img){
        share= new ShareInfo();
        share.share_brief=share_brief;
        share.share_img=share_img;
        share.share_title=share_title;
        share.share_url=share_url;
    }

    public void setSource_channel(NewsListItemEntity source_channel) {
        this.source_channel = source_channel;
    }

    public void setSubject(NewsListItemEntity subject) {
        this.subject = subject;
    }

    public NewsListItemEntity getSubject() {
        return subject;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing DynamicInfo; its
     * package-private fields are read by the getters above.
     */
    class ShareInfo {
        String share_brief;
        String share_img;
        String share_title;
        String share_url;
    }
}
