/*
 * Holds channel data: two lists of NewsListItemEntity (banner and columns), a list of
 * VelsaTorInfoEntity, and a long last_data_id, all read and written through plain accessors.
 */
package cn.pelnevik.www.covermedia.velsator;

import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class VelsaTorChannelEntity {
    /**
     * Stays 0 until it is set, and the three lists stay null rather than empty until they are set.
     */
    private long last_data_id;
    private List<NewsListItemEntity> banner;
    private List<NewsListItemEntity> columns;
    private List<VelsaTorInfoEntity> list;

    public List<NewsListItemEntity> getBanner() {
        return banner;
    }

    public List<NewsListItemEntity> getColumns() {
        return columns;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<VelsaTorInfoEntity> getList() {
        return list;
    }

    public void setBanner(List<NewsListItemEntity> banner) {
        this.banner = banner;
    }

    public void setColumns(List<NewsListItemEntity> columns) {
        this.columns = columns;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(List<VelsaTorInfoEntity> list) {
        this.list = list;
    }
}
