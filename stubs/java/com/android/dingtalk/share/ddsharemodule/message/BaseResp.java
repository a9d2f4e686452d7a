// Stand-in for the DingTalk share SDK (not served). It answers as on a device without DingTalk: the app
// is not installed and no message is sent.
package com.android.dingtalk.share.ddsharemodule.message;

/** A result from DingTalk; mErrCode is one of ErrCode. */
public abstract class BaseResp {
    public int mErrCode;
    public String mErrStr;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
