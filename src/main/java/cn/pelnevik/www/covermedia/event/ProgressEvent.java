package cn.pelnevik.www.covermedia.event;

/**
 * 音频播放进度
 */

public class ProgressEvent extends BaseEvent<Integer> {
}
