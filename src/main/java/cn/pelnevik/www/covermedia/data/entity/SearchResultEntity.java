/*
 * Serializable search response: a list of matching news items and the list of search type tabs
 * that goes with them.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class SearchResultEntity implements Serializable {
    /**
     * Both lists stay null until they are set.
     */
    private List<NewsListItemEntity> list;
    private List<SearchTypeEntity> type;

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public List<SearchTypeEntity> getType() {
        return type;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    public void setType(List<SearchTypeEntity> type) {
        this.type = type;
    }
}
