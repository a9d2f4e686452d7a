/*
 * Holds a list of FeedbackTypeEntity items, read-only, null until filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 反馈类型列表
 */

public class FeedbackTypeListEntity {
    List<FeedbackTypeEntity> list;

    public List<FeedbackTypeEntity> getList() {
        return list;
    }
}
