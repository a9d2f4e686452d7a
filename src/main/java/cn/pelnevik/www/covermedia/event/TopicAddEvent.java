/*
 * Signals a topic-add result through event_code: failure is 1 and success is 2.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 话题添加的事件
 */

public class TopicAddEvent extends BaseEvent {

	// 方便携带相关的数据，接收方还是要注意判空等处理。
	public static final int EVENT_TOPIC_FAILURE = 0x001;
	public static final int EVENT_TOPIC_SUCCESS = 0x002;

	/**
	 * Leaves event_code at BaseEvent's default.
	 */
	public TopicAddEvent() {
	}

	public TopicAddEvent(int event_code) {
		this.event_code = event_code;
	}
}
