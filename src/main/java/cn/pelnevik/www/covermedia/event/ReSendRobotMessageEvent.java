/*
 * Holds the data and type of a robot message to be sent again, built through the makeTextEvent
 * factory.
 */
package cn.pelnevik.www.covermedia.event;

import android.text.TextUtils;

/**
 * 重发消息事件
 */

public class ReSendRobotMessageEvent extends BaseEvent {

    private String sendData;
    private int sendType;

    /**
     * Returns null when sendData is null or empty, so callers need a null check. Otherwise both
     * values are copied in: ("hi", 1) yields data "hi" and type 1.
     */
    public static ReSendRobotMessageEvent makeTextEvent(String sendData, int sendType) {
        if (TextUtils.isEmpty(sendData)) {
            return null;
        }
        ReSendRobotMessageEvent event = new ReSendRobotMessageEvent();
        event.setSendData(sendData);
        event.setSendType(sendType);
        return event;
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
