/*
 * Holds a list of reported items together with a last_data_id value returned alongside them.
 */
package cn.pelnevik.module.velsator.sdk.entity;

import java.util.List;

public class VelsaTorListItemEntity {
    public List<VelsaTorInfoEntity> list;
    public long last_data_id;
}
