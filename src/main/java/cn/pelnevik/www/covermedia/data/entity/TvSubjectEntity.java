/*
 * Pairs one TvSingleEntity with a list of TvSingleEntity entries. It has getters only, and both
 * return their fields as stored.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class TvSubjectEntity {


    private TvSingleEntity channelInfo;  //栏目中包含电视台
    private List<TvSingleEntity> channelItemList;  //栏目中包含节目

    public TvSingleEntity getChannelInfo() {
        return channelInfo;
    }

    public List<TvSingleEntity> getChannelItemList() {
        return channelItemList;
    }
}
