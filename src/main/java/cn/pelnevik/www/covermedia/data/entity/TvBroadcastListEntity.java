/*
 * Wraps one list of TvBroadcastSingleEntity. The getter returns the list as stored, so it may be
 * null.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class TvBroadcastListEntity {

    private List<TvBroadcastSingleEntity> liveList;

    public List<TvBroadcastSingleEntity> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<TvBroadcastSingleEntity> liveList) {
        this.liveList = liveList;
    }


}
