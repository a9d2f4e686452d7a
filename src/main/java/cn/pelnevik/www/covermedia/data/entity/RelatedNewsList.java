/*
 * Wraps a list of related news items; size() reports 0 for a null list.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class RelatedNewsList {

    /**
     * 列表数据
     * */
    public List<NewsListItemEntity> list;


    public int size() {
        return list == null ? 0 : list.size();
    }
}
