/*
 * Holds one live-channel payload as plain state: three lists of news items, a long count and a
 * list of TV/radio items, each read and replaced through its own getter and setter. Nothing is
 * validated or copied, so every getter returns exactly what was last set, including null, and
 * callers share the list instances.
 */
package cn.pelnevik.www.covermedia.data.entity.live;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class LiveChannelEntity {

    private List<NewsListItemEntity> inLiveList;

    private List<NewsListItemEntity> livedList;

    private List<NewsListItemEntity> bookLiveList;

    /**
     * Kept separately from bookLiveList, so nothing here makes it equal that list's size.
     */
    private long bookTotal;

    private List<TvRadioItemEntity> ljMoment;

    public List<NewsListItemEntity> getBookLiveList() {
        return bookLiveList;
    }

    public long getBookTotal() {
        return bookTotal;
    }

    public List<NewsListItemEntity> getInLiveList() {
        return inLiveList;
    }

    public List<NewsListItemEntity> getLivedList() {
        return livedList;
    }

    public List<TvRadioItemEntity> getLjMoment() {
        return ljMoment;
    }

    public void setBookLiveList(List<NewsListItemEntity> bookLiveList) {
        this.bookLiveList = bookLiveList;
    }

    public void setBookTotal(long bookTotal) {
        this.bookTotal = bookTotal;
    }

    public void setInLiveList(List<NewsListItemEntity> inLiveList) {
        this.inLiveList = inLiveList;
    }

    public void setLivedList(List<NewsListItemEntity> livedList) {
        this.livedList = livedList;
    }

    public void setLjMoment(List<TvRadioItemEntity> ljMoment) {
        this.ljMoment = ljMoment;
    }
}
