/*
 * Pairs a topic id with whether that topic is now followed.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 添加话题关注的事件，如果关注了不在订阅里面的话题，会通知主页修改数据
 */

public class TopicFollowEvent {
    public long topicId;
    public boolean isFollow;
}
