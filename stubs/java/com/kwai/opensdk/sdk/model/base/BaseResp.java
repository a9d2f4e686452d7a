// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.model.base;

/** A result from Kuaishou: errorCode ERR_OK (done), ERR_CANCEL (the user backed out) or another code (failed). */
public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -1;

    public int errorCode;
}
