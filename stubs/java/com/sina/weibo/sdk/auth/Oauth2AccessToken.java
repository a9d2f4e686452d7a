// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the real one needs its native libraries, built
// only for devices, and Weibo's servers. It answers as on a device without the Weibo app and
// without web sign-in: nothing is installed, sign-in and share fail; it never signs anyone in.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/** A Weibo access token; valid while it is set and its expiry time (ms) has not passed. */
public class Oauth2AccessToken {
    private String uid = "";
    private String screenName = "";
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresTime;

    public String getUid() {
        return uid;
    }

    protected void setUid(String uid) {
        this.uid = uid;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    protected void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    protected void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    protected void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && expiresTime != 0 && System.currentTimeMillis() < expiresTime;
    }
}
