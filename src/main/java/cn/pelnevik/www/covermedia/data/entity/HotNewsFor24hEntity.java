/*
 * Holds a list of NewsListItemEntity items and the id of the last news item, both with getters and
 * setters. The list is null until set, and last_news_id starts at 0.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 24小时热点
 */

public class HotNewsFor24hEntity {
    private List<NewsListItemEntity> list;

    private long last_news_id;

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    public void setLast_news_id(long last_news_id) {
        this.last_news_id = last_news_id;
    }
}
