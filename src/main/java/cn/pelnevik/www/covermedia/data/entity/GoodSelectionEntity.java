/*
 * Holds one page of DynamicItemEntity items together with last_data_id. Both fields have a getter
 * and setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

import java.util.List;

/**
 * 精选实体类
 */

public class GoodSelectionEntity {

    /**
     * An int, whereas HaotiListEntity keeps its last_data_id as a long.
     */
    private int last_data_id;
    private List<DynamicItemEntity> dynamic;

    public int getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(int last_data_id) {
        this.last_data_id = last_data_id;
    }

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<DynamicItemEntity> dynamic) {
        this.dynamic = dynamic;
    }

}
