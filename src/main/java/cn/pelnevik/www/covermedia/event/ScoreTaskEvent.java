/*
 * Wraps a score-task entity in BaseEvent's data field, with an event code as an option.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;

/**
 * 和积分任务相关的事件
 */

public class ScoreTaskEvent extends BaseEvent<ScoreTaskEntity> {

	public ScoreTaskEvent() {
	}

	public ScoreTaskEvent(ScoreTaskEntity entity) {
		data = entity;
	}

	/**
	 * This constructor is the only one that sets event_code; the others keep BaseEvent's default.
	 */
	public ScoreTaskEvent(ScoreTaskEntity entity, int event_code) {
		data = entity;
		this.event_code = event_code;
	}
}
