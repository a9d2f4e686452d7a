/*
 * Carries two lists of news items plus a long news id, each stored and returned as given, with no
 * copying or null handling.
 */
package cn.pelnevik.www.covermedia.data.entity.live;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class LiveListEntity {

    private List<NewsListItemEntity> inLiveList;

    private List<NewsListItemEntity> livedList;

    /**
     * Stored as a primitive long, so an absent value reads as 0 rather than null.
     */
    private long lastLivedNewsId;

    public List<NewsListItemEntity> getInLiveList() {
        return inLiveList;
    }

    public long getLastLivedNewsId() {
        return lastLivedNewsId;
    }

    public List<NewsListItemEntity> getLivedList() {
        return livedList;
    }

    public void setInLiveList(List<NewsListItemEntity> inLiveList) {
        this.inLiveList = inLiveList;
    }

    public void setLastLivedNewsId(long lastLivedNewsId) {
        this.lastLivedNewsId = lastLivedNewsId;
    }

    public void setLivedList(List<NewsListItemEntity> livedList) {
        this.livedList = livedList;
    }
}
