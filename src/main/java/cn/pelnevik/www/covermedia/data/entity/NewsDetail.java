/*
 * Public-field model of a news article's detail: text, images, audio, live and share links, author
 * and editor names, related channels, sections and timeline. It extends VideoItem; the nested
 * ChannelInfo, Medical and TimeLine types hold the owning channel, a medical block and the
 * timeline entries. hasSubchlUnderTitle derives a display flag from flag and img_top, and equality
 * rests on news_id alone.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import java.util.List;

public class NewsDetail extends VideoItem {
    public long account_id;
    public List<LiveBackPoint> aspect_list;
    public long audio_id;
    public String audio_img;
    public String audio_size;
    public String audio_time;
    public String audio_url;
    public String author;
    public String avatar;
    public String brief;
    public boolean can_comment;
    public String content;
    public long date_update;
    public String external_url;
    public int flag;
    public int follow_status;
    public long happen_time;
    public String img_top;
    public String img_url;
    public String img_video;
    public String imgs_url;
    public boolean is_show_ad;
    public String keywords;
    public int kind;
    public String live_url;
    public Medical medical;
    public long news_id;
    public String news_title;
    public String nickname;
    public long open_date;
    public ChannelInfo owner;
    public List<ChannelEntity> related_channel;
    public List<ChannelEntity> second_channels;
    public List<CardEntity> sections;
    public String share_img;
    public String share_title;
    public String share_url;
    public String source;
    public List<TimeLine> timeline;
    public List<String> urls;
    public int video_time;
    public String websocket_url;
    public String photographer_name; // 摄影人
    public String editor_name; // 编辑
    public String auditor_name; // 责编

    public boolean screen_shot_switch;

    /**
     * Returns true when flag is one of 17, 4, 12, 11, 14 or 10, or when img_top is non-empty,
     * since TextUtils.isEmpty treats both null and "" as empty. For example, flag 3 with img_top
     * null gives false, while flag 3 with img_top "x" gives true.
     */
    public boolean hasSubchlUnderTitle() {
        if (flag == 17 || flag == 4 || flag == 12 || flag == 11 || flag == 14 || flag == 10 || !TextUtils.isEmpty(img_top)) {
            return true;
        }
        return false;
    }

    /**
     * live_id is a boxed Long, so it can be null, and unboxing a null value into a long throws
     * NullPointerException.
     */
    public Long live_id;
    public long news_kind;

    public int live_grey_switch;

    public boolean no_likes;

    /**
     * Whether the user has booked this live.
     */
    public boolean is_booked;

    public boolean is_booked() {
        return is_booked;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares news_id only and ignores every other field, so two details with the same id are
        // equal.
        if (!(obj instanceof NewsDetail))
            return false;

        return ((NewsDetail) obj).news_id == news_id;
    }

    public Long getLive_id() {
        return live_id;
    }

    public long getNews_kind() {
        return news_kind;
    }

    public void setLive_id(Long live_id) {
        this.live_id = live_id;
    }

    public void setNews_kind(long news_kind) {
        this.news_kind = news_kind;
    }


    public static class ChannelInfo {
        public long channelId;
        public int channelType;
        public long pgcId;
        public String channelName;
    }

    public static class Medical {
        public String img_url;
        public NewsListItemEntity third_config;
        public String url;
    }

    public static class TimeLine {
        public String brief;
        public String news_id;
        public long time;
        public String title;
    }
}
