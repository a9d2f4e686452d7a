/*
 * Read-only channel group made of a category name, a more-city flag and a list of channel entries.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**二级频道列表*/
public class NewSuggestChannelEntity {

    private String categoryName="";
    private boolean getMoreCityFlag=false;
    private List<ChannelEntity> list;

    /**
     * Returns categoryName, and isMoreCityItem simply repeats isGetMoreCityFlag.
     */
    public String getChannel() {
        return categoryName;
    }


    public List<ChannelEntity> getSecond_channels() {
        return list;
    }

    public boolean isGetMoreCityFlag() {
        return getMoreCityFlag;
    }

    public boolean isMoreCityItem() {
        return isGetMoreCityFlag();
    }
}
