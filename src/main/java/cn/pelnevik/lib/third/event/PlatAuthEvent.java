/*
 * Event carrying a third-party auth result: event_code holds an EVENT_AUTH_* outcome, mType an
 * AUTH_TYPE_* value, plus openId and token.
 */
package cn.pelnevik.lib.third.event;

import cn.pelnevik.www.covermedia.event.BaseEvent;

public class PlatAuthEvent extends BaseEvent {
    public static final int AUTH_TYPE_WECHAT = 1;
    public static final int AUTH_TYPE_QQ = 2;
    public static final int AUTH_TYPE_WEIBO = 3;

    public static final int EVENT_AUTH_FAILURE = 1;
    public static final int EVENT_AUTH_SUCCESS = 2;
    public static final int EVENT_AUTH_CANCEL = 3;

    public String openId = "";
    public String token = "";
    public int mType = AUTH_TYPE_WECHAT;

    public PlatAuthEvent() {

    }

    /**
     * event_code is inherited from BaseEvent; openId and token stay empty until a caller sets
     * them.
     */
    public PlatAuthEvent(int event_code) {
        this.event_code = event_code;
    }
}
