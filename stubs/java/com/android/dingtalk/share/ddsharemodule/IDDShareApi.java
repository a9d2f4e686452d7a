// Stand-in for the DingTalk share SDK (not served). It answers as on a device without DingTalk: the app
// is not installed and no message is sent.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean sendReq(BaseReq req);

    boolean isDDAppInstalled();

    boolean isDDSupportAPI();
}
