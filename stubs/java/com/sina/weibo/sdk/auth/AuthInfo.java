// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the real one needs its native libraries, built
// only for devices, and Weibo's servers. It answers as on a device without the Weibo app and
// without web sign-in: nothing is installed, sign-in and share fail; it never signs anyone in.
package com.sina.weibo.sdk.auth;

import android.content.Context;

import java.io.Serializable;

public final class AuthInfo implements Serializable {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;
    private final String packageName;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.packageName = context.getPackageName();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getScope() {
        return scope;
    }

    public String getPackageName() {
        return packageName;
    }
}
