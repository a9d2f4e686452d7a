package cn.pelnevik.www.covermedia.event;

/**
 * 发送列表横竖屏,播放状态发生变化时的事件
 */

public class VideoTypeModifyEvent {
}
