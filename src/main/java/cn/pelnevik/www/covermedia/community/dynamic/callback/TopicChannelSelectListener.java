/*
 * Single-method listener that is handed the topic channel entity that was selected.
 */
package cn.pelnevik.www.covermedia.community.dynamic.callback;

import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;

public interface TopicChannelSelectListener {

    void onTopicChannelSelected(TopicChannelEntity data);
}
