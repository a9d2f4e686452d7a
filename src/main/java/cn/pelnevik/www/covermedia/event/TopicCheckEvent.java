/*
 * Carries a chosen topic's id and title, both set by the constructor.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 选择了某个话题标签的事件
 */

public class TopicCheckEvent extends BaseEvent {
	public TopicCheckEvent(long id, String title) {
		this.id = id;
		this.title = title;
	}

	public long id;
	public String title;
}
