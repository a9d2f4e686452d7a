/*
 * Holds a list of NewsAdviseInfoEntity items with a long last_data_id, both stored as given.
 * Unlike its items, this holder is not Serializable.
 */
package cn.pelnevik.business.advise.data;

import java.util.List;

public class NewsAdviseListItemEntity {

    private long last_data_id;
    private List<NewsAdviseInfoEntity> list;


    public long getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public List<NewsAdviseInfoEntity> getList() {
        return list;
    }

    public void setList(List<NewsAdviseInfoEntity> list) {
        this.list = list;
    }


}
