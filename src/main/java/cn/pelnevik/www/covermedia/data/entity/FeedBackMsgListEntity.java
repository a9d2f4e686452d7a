/*
 * Holds a list of FeedBackMsgEntity items with a getter and setter. The class implements
 * Serializable, and the list is null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈消息列表实体
 */

public class FeedBackMsgListEntity implements Serializable {


    private List<FeedBackMsgEntity> list;

    public List<FeedBackMsgEntity> getList() {
        return list;
    }

    public void setList(List<FeedBackMsgEntity> list) {
        this.list = list;
    }
}
