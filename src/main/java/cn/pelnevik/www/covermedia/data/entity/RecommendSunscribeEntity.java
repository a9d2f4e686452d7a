/*
 * Groups three news-item lists for columns, subjects and events, each returned by its getter as
 * stored, null when absent.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class RecommendSunscribeEntity {

    /**
     * 栏目列表
     */
    private List<NewsListItemEntity> cover_list;
    /**
     * 专题列表
     */
    private List<NewsListItemEntity> sub_list;
    /**
     * 活动列表
     */
    private List<NewsListItemEntity> event_list;

    public List<NewsListItemEntity> getCover_list() {
        return cover_list;
    }

    public List<NewsListItemEntity> getEvent_list() {
        return event_list;
    }

    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }
}
