/*
 * Event carrying an auth result: an EVENT_AUTH_* code in the inherited event_code field plus the
 * account's openId, access_token, unionId, username and headimgurl.
 */
package cn.pelnevik.lib.third.event;

import cn.pelnevik.www.covermedia.event.BaseEvent;

public class WxAuthEvent extends BaseEvent {
    public static final int EVENT_AUTH_FAILURE = 1;
    public static final int EVENT_AUTH_SUCCESS = 2;

    /**
     * Every string field defaults to empty rather than null.
     */
    public String openId = "";
    public String access_token = "";
    public String unionId = "";
    public String username = "";
    public String headimgurl = "";

    public WxAuthEvent() {

    }

    public WxAuthEvent(int event_code) {
        this.event_code = event_code;
    }
}
