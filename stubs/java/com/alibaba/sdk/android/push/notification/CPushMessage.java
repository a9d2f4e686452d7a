// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which needs Aliyun's push
// channel. Registration is local (a device id kept on this install); no message arrives by itself:
// a message reaches MessageReceiver only as a broadcast sent on this host (see MessageReceiver).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String messageId;
    private String title;
    private String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
