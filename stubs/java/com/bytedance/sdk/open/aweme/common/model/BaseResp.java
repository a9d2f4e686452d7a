// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served). It
// answers as on a device without Douyin: the app is not installed and no share is sent.
package com.bytedance.sdk.open.aweme.common.model;

/** A result from Douyin: errorCode (20000 = success), errorMsg, and the request type it answers. */
public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
