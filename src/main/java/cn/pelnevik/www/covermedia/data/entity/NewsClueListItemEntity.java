/*
 * Holds a list of NewsClueInfoEntity together with a long last_data_id; both are set and read
 * independently, neither is checked against the other, and the list stays null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewsClueListItemEntity{
    private long last_data_id;
    private List<NewsClueInfoEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<NewsClueInfoEntity> getList() {
        return list;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(List<NewsClueInfoEntity> list) {
        this.list = list;
    }
}
