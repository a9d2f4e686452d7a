/*
 * Wraps a list of topic lists and exposes only its first entry.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class MoreTopicListEntity {
    protected List<TopicListEntity> channel_list1;

    /**
     * Throws if the list is null or empty.
     */
    public TopicListEntity getChannel_list1() {
        return channel_list1.get(0);
    }
}
