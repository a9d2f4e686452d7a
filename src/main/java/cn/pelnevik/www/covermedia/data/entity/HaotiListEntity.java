/*
 * Holds one page of MyFollowListItemEntity items with a long last_data_id, both read-only.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class HaotiListEntity {

    private long last_data_id;
    private List<MyFollowListItemEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<MyFollowListItemEntity> getList() {
        return list;
    }
}
