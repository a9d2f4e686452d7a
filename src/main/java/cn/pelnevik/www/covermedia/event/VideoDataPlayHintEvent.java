/*
 * Carries only a position, pos, which defaults to zero.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 视频数据播放，展示不需要流量的提示
 * */

public class VideoDataPlayHintEvent {

	public int pos;
}
