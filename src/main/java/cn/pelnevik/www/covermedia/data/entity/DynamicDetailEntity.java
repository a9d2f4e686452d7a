/*
 * Wraps one DynamicItemEntity in the dynamicInfo field, with a plain getter and setter; it stays
 * null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

/**
 * 动态详情实体
 */

public class DynamicDetailEntity {

    private DynamicItemEntity dynamicInfo;

    public void setDynamicInfo(DynamicItemEntity dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public DynamicItemEntity getDynamicInfo() {
        return dynamicInfo;
    }

}
