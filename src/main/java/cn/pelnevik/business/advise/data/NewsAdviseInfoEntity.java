/*
 * A Serializable bean for one advice entry. It carries text and identity fields, several int
 * flags, separate lists of media URLs, replies, related news items, a new-reply flag and a status.
 * The three nested classes are the element types of those lists. Every accessor of the outer class
 * stores or returns its field as is, with no checks or copies, and each list stays null until its
 * setter runs.
 */
package cn.pelnevik.business.advise.data;

import java.io.Serializable;
import java.util.List;

public class NewsAdviseInfoEntity implements Serializable {

    /**
     * Four status codes, 0 to 3; setStatus does not check its argument against them, so any int
     * can be stored.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_ADOPTED = 1;
    public static final int STATUS_NOT_ADOPT = 2;
    public static final int STATUS_CANCELED = 3;
    private long id;
    private String avatar;
    private String phone;
    private String content;
    private long create_time;
    private String position;
    private String relate_name;
    /**
     * These two ids are public fields with no accessors, so callers read and write them directly.
     */
    public long account_id;
    public long user_id;
    /**
     * anonymous, source and open are ints rather than booleans, and their setters accept any
     * value.
     */
    private int anonymous;
    private int source;
    private int open;
    /**
     * The three media lists share the UrlInfo element type.
     */
    private List<UrlInfo> pics;
    private List<UrlInfo> videos;
    private List<UrlInfo> audios;
    private List<ReplyInfo> replies;
    private List<RelevanceNews> relevance_news;
    private boolean has_new_reply;
    private int status;
    /**
     * showType is independent of status; nothing in this class derives one from the other.
     */
    private int showType;
    /**
     * A reply to the advice item. Like the other nested classes it is Serializable.
     */
    public static class ReplyInfo implements Serializable {

        private String reply_org;
        private String reply_content;
        private long reply_time;

        public String getReply_org() {
            return reply_org;
        }

        public void setReply_org(String reply_org) {
            this.reply_org = reply_org;
        }

        public long getReply_time() {
            return reply_time;
        }

        public void setReply_time(long reply_time) {
            this.reply_time = reply_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }
    }

    /**
     * The nested types implement Serializable because serializing the outer entity also writes the
     * elements of its lists, and any non-serializable element would make that fail with
     * NotSerializableException.
     */
    public static class RelevanceNews implements Serializable {
        private long news_id;
        private String news_title;
        private String external_url;
        private int flag;

        public long getNews_id() {
            return news_id;
        }

        public String getExternal_url() {
            return external_url;
        }

        public int getFlag() {
            return flag;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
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
    }

    /**
     * One media entry with a URL, a cover string, width and height, a type code and an int gif
     * flag.
     */
    public static class UrlInfo implements Serializable {
        private String url;
        private String cover;
        private int width;
        private int height;
        /**
         * Starts at 1 rather than 0, so an entry whose type is never set reads as 1.
         */
        private int type = 1;
        private int is_gif;
        private long publishTime = 0;

        public int getIs_gif() {
            return is_gif;
        }

        public void setIs_gif(int is_gif) {
            this.is_gif = is_gif;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getRelate_name() {
        return relate_name;
    }

    public void setRelate_name(String relate_name) {
        this.relate_name = relate_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Getters return the stored list itself, so adding to or clearing it changes this entity.
     */
    public List<ReplyInfo> getReplies() {
        return replies;
    }

    public void setReplies(List<ReplyInfo> replies) {
        this.replies = replies;
    }

    public List<RelevanceNews> getRelevance_news() {
        return relevance_news;
    }

    public void setRelevance_news(List<RelevanceNews> relevance_news) {
        this.relevance_news = relevance_news;
    }

    public boolean isHas_new_reply() {
        return has_new_reply;
    }

    public void setHas_new_reply(boolean has_new_reply) {
        this.has_new_reply = has_new_reply;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public List<UrlInfo> getPics() {
        return pics;
    }

    public void setPics(List<UrlInfo> pics) {
        this.pics = pics;
    }

    public List<UrlInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<UrlInfo> videos) {
        this.videos = videos;
    }

    public List<UrlInfo> getAudios() {
        return audios;
    }

    public void setAudios(List<UrlInfo> audios) {
        this.audios = audios;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
