/*
 * Holds one page of dynamic items and a long last-data id, both read through getters; the list may
 * be null.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

import java.util.List;

public class PublishedDynamicEntity {
    public long getLast_data_id() {
        return last_data_id;
    }

    public List<DynamicItemEntity> getList() {
        return list;
    }

    private long last_data_id;

    private List<DynamicItemEntity> list;
}
