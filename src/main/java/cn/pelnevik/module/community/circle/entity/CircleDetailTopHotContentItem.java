/*
 * Flat, Serializable bean where type selects which of topic_id, dynamic_id or news is the target.
 * When the data leaves out a key, its field keeps the default: 0 for the ids, null for news.
 */
package cn.pelnevik.module.community.circle.entity;

import java.io.Serializable;

/**
 * 圈子详情的热门内容：type 1 话题，2 动态，3 新闻
 */
public class CircleDetailTopHotContentItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read together with topic_id, dynamic_id and news to decide which target applies.
     */
    private int type;
    private String title;
    private long topic_id;
    private long dynamic_id;
    /**
     * Nested object rather than a plain id; it also carries flag.
     */
    private News news;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(long dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    /**
     * Holds the news id and its flag; nothing here reads flag.
     */
    public static class News implements Serializable {
        private static final long serialVersionUID = 1L;

        private long news_id;
        private int flag;

        public long getNews_id() {
            return news_id;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
