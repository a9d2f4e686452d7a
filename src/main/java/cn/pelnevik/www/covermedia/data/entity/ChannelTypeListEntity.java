/*
 * Read-only wrapper for a kind total and its channel-type list, with getters but no setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class ChannelTypeListEntity {
    private int kind_total;
    private List<ChannelTypeEntity> list;

    public int getKind_total() {
        return kind_total;
    }

    public List<ChannelTypeEntity> getList() {
        return list;
    }
}
