// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.model.socialshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class ShareMessage {
    /** Share a message to a Kuaishou contact. */
    public static class Req extends BaseReq {
        public KwaiMediaMessage message;
    }
}
