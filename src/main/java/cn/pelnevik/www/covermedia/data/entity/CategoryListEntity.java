/*
 * Page of news items for one category, with the category id and name, a channel type, a subject id
 * and the id of the last news item.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class CategoryListEntity {
    /**
     * Starts at -1 rather than 0 until it is set or filled in.
     */
    private long category_id = -1;

    private String category_name;
    /**
     * channel_type and subject_id are package-private, unlike the other fields, though both have
     * public accessors.
     */
    int channel_type;
    /**
     * Has a getter but no setter, so only deserialization or code in this class fills it.
     */
    private long last_news_id;

    private List<NewsListItemEntity> news;
     long subject_id;
    public long getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    /**
     * getList and setList read and write the news field under a different name.
     */
    public List<NewsListItemEntity> getList() {
        return news;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.news = list;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }
}
