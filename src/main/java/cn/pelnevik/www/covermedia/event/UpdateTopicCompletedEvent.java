package cn.pelnevik.www.covermedia.event;

/**
 * 话题视频数据更新完成
 */

public class UpdateTopicCompletedEvent {
}
