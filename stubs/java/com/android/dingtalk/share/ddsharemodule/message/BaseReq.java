// Stand-in for the DingTalk share SDK (not served). It answers as on a device without DingTalk: the app
// is not installed and no message is sent.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
    public String mTransaction;
}
