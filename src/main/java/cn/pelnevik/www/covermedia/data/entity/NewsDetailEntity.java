/*
 * One row of a detail-page list that reuses NewsDetail's fields; kind holds one of the
 * DETAIL_TYPE_ constants, 1000 to 1022, which names the row type. Each constructor takes a kind
 * plus the payload for that row type: a title, a channel, a comment, dynamic info, a medical
 * block, an ad, a related news item or a full NewsDetail to copy. Fields a given row does not use
 * stay at their defaults.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.bingtuan.android.app.R;

import java.util.ArrayList;

public class NewsDetailEntity extends NewsDetail {
    public static final int DETAIL_TYPE_TITLE = 1000;

    public static final int DETAIL_TYPE_CONTENT = 1002;

    public static final int DETAIL_TYPE_DYNAMIC_INFO = 1003;

    public static final int DETAIL_TYPE_RELATIVE_NEWS_TITLE = 1004;

    public static final int DETAIL_TYPE_RELATIVE_NEWS = 1005;

    public static final int DETAIL_TYPE_COMMENT_TITLE = 1006;

    public static final int DETAIL_TYPE_COMMENT = 1007;

    public static final int DETAIL_TYPE_VIDEO = 1008;

    public static final int DETAIL_TYPE_IMAGE = 1009;

    public static final int DETAIL_TYPE_AD = 1011;

    public static final int DETAIL_TYPE_RIGISTRATION = 1012;

    //1001 上方显示订阅入口的view
    public static final int DETAIL_TYPE_SUBSCRIBED_VIEW = 1001;

    public static final int DETAIL_TYPE_SUB_CHL = 1010;

    //1013 当评论为空时显示的view
    public static final int DETAIL_TYPE_NONE_COMMENT = 1013;

    //1014 更多评论的view
    public static final int DETAIL_TYPE_MORE_COMMENT = 1014;

    //1015 二级评论的view
    public static final int DETAIL_TYPE_SECOND_COMMENT = 1015;

    public static final int DETAIL_TYPE_BANNER_IMAGE = 1016;

    // 启明相关阅读
    public static final int DETAIL_TYPE_QM_RELATIVE_NEWS = 1017;

    // 启明星辰专题标题
    public static final int DETAIL_TYPE_QM_TITLE = 1018;

    //专题
    public static final int DETAIL_TYPE_SUBJECT = 1019;

    public static final int DETAIL_TYPE_CHANNEL = 1020;

    //话题互动
    public static final int DETAIL_TYPE_TOPIC_INTERACT = 1021;

    //记者信息
    public static final int DETAIL_TYPE_REPORTER_INFO = 1022;


    public int icon_res_id;

    public String title;
    public DynamicInfo dynamicInfo;
    public Comment comment = null;

    public NewAdEntity adInfo;
    public NewsListItemEntity relatedNews = null;

    public int live_grey_switch;
    public boolean no_likes;


    /**
     * Sets only kind; every other field keeps its default, which suits rows that carry no payload.
     */
    public NewsDetailEntity(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the title and picks an icon resource only for the comment-title and
     * related-news-title kinds; any other kind leaves icon_res_id at 0.
     */
    public NewsDetailEntity(int kind, String title) {
        this.kind = kind;
        this.title = title;
        switch (kind) {
            case DETAIL_TYPE_COMMENT_TITLE:
                icon_res_id = R.mipmap.comment_logo;
                break;
            case DETAIL_TYPE_RELATIVE_NEWS_TITLE:
                icon_res_id = R.mipmap.detail_recommend_news;
                break;
            default:
                break;
        }
    }

    /**
     * Creates second_channels if it is null and adds the one entity, so the row carries a
     * single-channel list; a null entity is added as a null element.
     */
    public NewsDetailEntity(int kind, ChannelEntity entity) {
        this.kind = kind;
        if (second_channels == null)
            second_channels = new ArrayList<>();
        second_channels.add(entity);
    }

    /**
     * Copies a chosen subset of the detail's fields by reference, so lists such as urls, timeline,
     * sections and second_channels are shared with detail. Fields left out, such as account_id,
     * the audio fields, nickname, the photographer, editor and auditor names and is_booked, keep
     * their defaults. The detail's own kind is replaced by the kind argument, and a null detail
     * throws NullPointerException at the first read.
     */
    public NewsDetailEntity(int kind, NewsDetail detail) {
        news_id = detail.news_id;
        news_title = detail.news_title;
        happen_time = detail.happen_time;
        img_url = detail.img_url;
        imgs_url = detail.imgs_url;
        img_video = detail.img_video;
        source = detail.source;
        content = detail.content;
        keywords = detail.keywords;
        share_url = detail.share_url;
        share_img = detail.share_img;
        brief = detail.brief;
        author = detail.author;
        this.kind = kind;
        img_top = detail.img_top; //顶部图片
        urls = detail.urls;
        share_title = detail.share_title;
        timeline = detail.timeline;
        video_time = detail.video_time;
        is_show_ad = detail.is_show_ad;
        external_url = detail.external_url;
        live_url = detail.live_url;
        live_id = detail.live_id; //直播 id
        related_channel = detail.related_channel; //关联频道
        date_update = detail.date_update;
        open_date = detail.open_date;
        websocket_url = detail.websocket_url;
        can_comment = detail.can_comment;
        flag = detail.flag;
        second_channels = detail.second_channels;
        sections = detail.sections;
        aspect_list = detail.aspect_list;
        medical = detail.medical;
        owner = detail.owner; // 频道信息
        this.kind = kind; // 类型
        live_grey_switch = detail.live_grey_switch;
        no_likes = detail.no_likes;
    }

    /**
     * This and the constructors below each store one payload in its matching field next to kind;
     * every other payload field stays null.
     */
    public NewsDetailEntity(int kind, Comment comment) {
        this.kind = kind;
        this.comment = comment;
    }

    public NewsDetailEntity(int kind, DynamicInfo dynamicInfo) {
        this.kind = kind;
        this.dynamicInfo = dynamicInfo;
    }

    public NewsDetailEntity(int kind, NewsDetail.Medical medical) {
        this.kind = kind;
        this.medical = medical;
    }

    public NewsDetailEntity(int kind, NewAdEntity adInfo) {
        this.kind = kind;
        this.adInfo = adInfo;
    }

    public NewsDetailEntity(int kind, NewsListItemEntity relatedNews) {
        this.kind = kind;
        this.relatedNews = relatedNews;
    }
}
