/*
 * A serializable record of one reported item: its author, status, replies, attached pictures and
 * videos, linked news and share data. Field names follow the keys it is mapped from, as the Gson
 * SerializedName on UrlInfo.cover shows. The int constants name values for fields such as
 * eventType, status and problemType, but nothing here checks that a field holds one of them.
 */
package cn.pelnevik.module.velsator.sdk.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VelsaTorInfoEntity implements Serializable {
    public int type;
    // 上报时间
    public long create_time;
    // 上报id
    public long id;
    //日期
    public long latestCommitTime;
    public String phone;
    public ShareInfo share;
    public String title;
    public String content;
    public long target_accountId;
    public long account_id;
    public long user_id;
    public int showType;
    public int top;
    public String relate_name;
    /**
     * Starts as an empty string rather than null when an instance is built with new.
     */
    public String real_name = "";
    //显示
    public int show;
    public int open;
    public boolean no_likes;
    public int status;
    public String nickname;
    public String avatar;
    public String position;
    // 1个人 2企业
    public int problemType;
    //更新
    public long update_time;
    public int source;
    public int anonymous;
    public List<ReplyInfo> replies;
    public List<UrlInfo> videos;
    public List<UrlInfo> pics;
    // 关联的新闻列表
    public List<RelevanceNews> relevance_news;

    public int eventType;
    // 点赞数
    public int praise_count;
    /** 是否已点赞 */
    public boolean is_praise;
    public String eventPosCity;
    public String eventPosTown;
    public boolean has_new_reply;

    /**
     * Event type codes run from 1 to 6. COMPLAIN (3) and COMPLAINT (5) are separate values, so
     * check the name carefully before comparing.
     */
    public static final int EVENT_TYPE_CONSULT = 1;
    public static final int EVENT_TYPE_SUGGESTION = 2;
    public static final int EVENT_TYPE_COMPLAIN = 3;
    public static final int EVENT_TYPE_HELP = 4;
    public static final int EVENT_TYPE_COMPLAINT = 5;
    public static final int EVENT_TYPE_PRAISE = 6;

    /**
     * Status codes 0 to 3 overlap in value with the open-state constants below, for example
     * STATUS_WAIT and STATUS_NOT_OPEN are both 0. Compare each group only with its own field.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_ADOPTED = 1;
    public static final int STATUS_NOT_ADOPT = 2;
    public static final int STATUS_CANCELED = 3;

    public static final int PROBLEM_TYPE_INDIVIDUAL = 1;
    public static final int PROBLEM_TYPE_ENTERPRISE = 2;

    public static final int STATUS_NOT_OPEN = 0;
    public static final int STATUS_OPEN = 1;

    /**
     * One news item linked to the report.
     */
    public static class RelevanceNews implements Serializable {
        public long news_id;
        public String news_title;
        public int flag;
        // 主图
        public String img_url;
        // 外链
        public String external_url;
    }

    public static class ShareInfo implements Serializable {
        public String share_url;
        public String share_title;
        public String share_brief;
        public String share_img;
    }

    /**
     * A reply with its author and media. clone is shallow: the copy shares reply_user and the pics
     * and videos lists with the original, so changing them in one changes them in both.
     */
    public static class ReplyInfo implements Serializable, Cloneable {
        public long id;
        //回复
        public String reply_content;
        public long reply_time;
        public int is_disable;
        public ReplyUserInfo reply_user;
        public List<UrlInfo> pics;
        public List<UrlInfo> videos;
        public String reply_link;
        public String reply_link_desc;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A shallow clone is enough to separate copies here, because every field is a primitive or an
     * immutable String.
     */
    public static class ReplyUserInfo implements Serializable, Cloneable {
        public String name;
        public long id;
        public String avatar_url;
        public int type;
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static class UrlInfo implements Serializable {
        public String url;
        /**
         * Gson reads this value from either "cover" or "pic_url" and writes it back as "cover".
         */
        @SerializedName(value = "cover", alternate = {"pic_url"})
        // 视频封面
        public String cover;
        /**
         * Starts as false and 0 when the object is built with new. The JSON may or may not set
         * them.
         */
        public boolean isVideo = false;
        public long publishTime = 0;
        public int type;
    }
}
