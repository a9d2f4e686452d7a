/*
 * Reporter home page payload: the reporter profile, its news list and a paging cursor, with plain
 * getters and setters.
 */
package cn.pelnevik.www.covermedia.ui.reporter.entity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class ReporterHomeEntity {

    private ReporterEntity reporter;

    private List<NewsListItemEntity> news;

    /**
     * Holds -1 unless set or filled from data, so an absent cursor reads as -1 rather than 0.
     */
    private long last_data_id = -1L;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<NewsListItemEntity> getNews() {
        return news;
    }

    public ReporterEntity getReporter() {
        return reporter;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setNews(List<NewsListItemEntity> news) {
        this.news = news;
    }

    public void setReporter(ReporterEntity reporter) {
        this.reporter = reporter;
    }
}
