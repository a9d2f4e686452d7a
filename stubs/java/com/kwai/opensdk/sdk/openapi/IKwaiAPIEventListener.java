// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

/** Receiver of Kuaishou's results; none come on this host, so onResp is never called here. */
public interface IKwaiAPIEventListener {
    /** The result of a request sent through IKwaiOpenAPI.sendReq. */
    void onResp(BaseResp resp);
}
