/*
 * Reports a share outcome by storing two codes in BaseEvent's status_code and event_code.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 分享事件
 */

public class ShareEvent extends BaseEvent {
	// QQ 朋友圈等。
	public static final int QQ = 0;
	public static final int QQZONE = 1;
	public static final int WEIBO = 2;
	public static final int CIRCLE = 3;
	public static final int WECHAT = 3;

	// 成功 拒绝等。
	public static final int SHARE_SUCCESS = 0;
	public static final int SHARE_CANCEL = 1;
	public static final int SHARE_REJECTED = 2;
	public static final int SHARE_FAIL = 3;

	/**
	 * The arguments come status_code first, then event_code. Both are plain ints, so a swapped
	 * call still compiles.
	 */
	public ShareEvent(int status_code, int event_code) {
		this.event_code = event_code;
		this.status_code = status_code;
	}
}
