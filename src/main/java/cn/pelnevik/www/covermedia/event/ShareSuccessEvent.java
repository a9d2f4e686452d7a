package cn.pelnevik.www.covermedia.event;

/**
 * 分享成功的事件
 */

public class ShareSuccessEvent {
}
