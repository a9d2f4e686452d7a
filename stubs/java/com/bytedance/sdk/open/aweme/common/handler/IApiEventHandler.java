// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served). It
// answers as on a device without Douyin: the app is not installed and no share is sent.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Receiver of Douyin's results; none come on this host, so nothing is called on it. */
public interface IApiEventHandler {
    /** The result of a request the app sent to Douyin. */
    void onResp(BaseResp resp);

    /** An intent handed to handleIntent that holds no readable result. */
    void onErrorIntent(Intent intent);
}
