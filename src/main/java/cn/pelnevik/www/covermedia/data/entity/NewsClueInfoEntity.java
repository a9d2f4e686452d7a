/*
 * Serializable model of one news clue submission: its text, contact details, review status, help
 * type, attached pictures, videos and audio, related news and replies. Three nested serializable
 * types describe the repeated parts: UrlInfo for each media attachment, RelevanceNews for linked
 * articles and ReplyInfo for replies. The @SerializedName annotations let Gson map three public
 * fields from either a snake-case or a camel-case key. The status field holds one of the int
 * constants declared at the top.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsClueInfoEntity implements Serializable {
    /**
     * Status values 0 to 4 name the review states: waiting, adopted, not adopted, withdrawn and
     * under approval. Nothing in this class checks that status holds one of them.
     */
    public static final int STATUS_WAIT = 0; // 待采纳
    public static final int STATUS_ADOPTED = 1; // 已采纳
    public static final int STATUS_NOT_ADOPT = 2; // 未采纳
    public static final int STATUS_CANCELED = 3; // 已撤回
    public static final int STATUS_APPROVALING = 4; // 审批中

    private long id;
    /**
     * String fields start as "" rather than null, so reading one before anything is assigned gives
     * an empty string; the lists and help have no initializer and stay null until set.
     */
    private String content = "";
    private String phone = "";

    /**
     * Accepts either contact_info or contactInfo as the key; the field is public and has no getter
     * or setter, and big_videos and real_name below follow the same pattern.
     */
    @SerializedName(value = "contact_info", alternate = "contactInfo")
    public String contact_info = "";
    private int status;
    private HelpType help;
    private List<RelevanceNews> relevance_news;
    private List<ReplyInfo> replies;
    /**
     * Pictures, videos and audio all use UrlInfo, so a single attachment shape covers every media
     * kind.
     */
    private List<UrlInfo> pics;
    private List<UrlInfo> videos;
    private List<UrlInfo> audios;
    private long create_time;
    private int source;
    private int exclusive;
    private boolean has_new_reply;

    /**
     * big_videos is a single string, not a list like videos.
     */
    @SerializedName(value = "big_videos", alternate = "bigVideos")
    public String big_videos = "";

    @SerializedName(value = "real_name", alternate = "realName")
    public String real_name = ""; //记者姓名

    private String default_img = ""; // 图片

    /**
     * One media attachment with its position, address, display name and duration. isVideo and
     * publishTime have no counterpart in the other media fields and are false and 0 until set.
     */
    public static class UrlInfo implements Serializable {
        private int index;
        private String url;
        private String name;
        private long duration;
        private boolean isVideo = false;
        private long publishTime = 0L;

        public long getDuration() {
            return duration;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isVideo() {
            return isVideo;
        }

        public void setVideo(boolean video) {
            // The field is assigned without this. because the parameter is named video and does
            // not shadow isVideo.
            isVideo = video;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

    }

    /**
     * A news article linked to the clue; external_url holds an outside link, and flag is stored
     * and returned as given.
     */
    public static class RelevanceNews implements Serializable {

        private long news_id;
        private String news_title;
        private int flag;
        private String external_url; //外链

        public String getExternal_url() {
            return external_url;
        }

        public int getFlag() {
            return flag;
        }

        public long getNews_id() {
            return news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setExternal_url(String external_url) {
            this.external_url = external_url;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }
    }

    /**
     * One reply to the clue, with its time as a long and its text.
     */
    public static class ReplyInfo implements Serializable {

        private long reply_time;
        private String reply_content;

        public String getReply_content() {
            return reply_content;
        }

        public long getReply_time() {
            return reply_time;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setReply_time(long reply_time) {
            this.reply_time = reply_time;
        }

    }

    /**
     * List getters hand back the stored list itself, not a copy, so a caller that edits it changes
     * this entity; they return null when the list was never set.
     */
    public List<UrlInfo> getAudios() {
        return audios;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDefault_img() {
        return default_img;
    }

    public int getExclusive() {
        return exclusive;
    }

    public HelpType getHelp() {
        return help;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public List<UrlInfo> getPics() {
        return pics;
    }

    public List<RelevanceNews> getRelevance_news() {
        return relevance_news;
    }

    public List<ReplyInfo> getReplies() {
        return replies;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public List<UrlInfo> getVideos() {
        return videos;
    }

    public boolean isHas_new_reply() {
        return has_new_reply;
    }

    public void setAudios(List<UrlInfo> audios) {
        this.audios = audios;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDefault_img(String default_img) {
        this.default_img = default_img;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public void setHas_new_reply(boolean has_new_reply) {
        this.has_new_reply = has_new_reply;
    }

    public void setHelp(HelpType help) {
        this.help = help;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getPics.
     */
    public void setPics(List<UrlInfo> pics) {
        this.pics = pics;
    }

    public void setRelevance_news(List<RelevanceNews> relevance_news) {
        this.relevance_news = relevance_news;
    }

    public void setReplies(List<ReplyInfo> replies) {
        this.replies = replies;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Any int is accepted here; the STATUS_ constants above are the named values 0 through 4.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideos(List<UrlInfo> videos) {
        this.videos = videos;
    }
}
