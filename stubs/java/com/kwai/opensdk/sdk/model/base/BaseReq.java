// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray;

    /** The Kuaishou apps, in order of preference, that may take the request. */
    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }
}
