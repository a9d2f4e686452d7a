// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which needs Aliyun's push
// channel. Registration is local (a device id kept on this install); no message arrives by itself:
// a message reaches MessageReceiver only as a broadcast sent on this host (see MessageReceiver).
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
