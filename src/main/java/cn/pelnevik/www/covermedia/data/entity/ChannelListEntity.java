/*
 * Channel list payload holding the main list, new channels, suggested channels, and a single city
 * channel and county channel; all of these are ChannelEntity except suggest.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListEntity implements Serializable {
    private ChannelEntity city_channel;
    private ChannelEntity county_channel;
    private List<NewSuggestChannelEntity> suggest;
    /**
     * list starts as an empty ArrayList, but setList can store null, which getItemCount treats as
     * a count of zero.
     */
    private List<ChannelEntity> list = new ArrayList<>();

    public ChannelEntity getCity_channel() {
        return city_channel;
    }

    public void setCity_channel(ChannelEntity city_channel) {
        this.city_channel = city_channel;
    }

    public List<ChannelEntity> getList() {
        return list;
    }

    public void setList(List<ChannelEntity> list) {
        this.list = list;
    }

    public List<ChannelEntity> getNew_channels() {
        return new_channels;
    }

    public void setNew_channels(List<ChannelEntity> new_channels) {
        this.new_channels = new_channels;
    }

    /**
     * new_channels has no default and stays null until set.
     */
    private List<ChannelEntity> new_channels;

    public int getItemCount(){
        return list == null ? 0 : list.size();
    }

    /**
     * suggest has a getter but no setter, so it is either filled by deserialization or stays null.
     */
    public List<NewSuggestChannelEntity> getSuggest(){
        return suggest;
    }

    public ChannelEntity getCounty_channel() {
        return county_channel;
    }

    public void setCounty_channel(ChannelEntity county_channel) {
        this.county_channel = county_channel;
    }
}
