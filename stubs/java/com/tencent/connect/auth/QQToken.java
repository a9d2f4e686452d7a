// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served). It answers as on a device
// without QQ: sign-in and share report an error, nothing is installed; it never signs anyone in.
package com.tencent.connect.auth;

/** The app id and, once set, an access token (with its expiry time in ms) and open id. */
public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expireTimeInMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is the token's lifetime in seconds, as a string; null values clear the token. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds = 0;
        try {
            seconds = expiresIn == null ? 0 : Long.parseLong(expiresIn.trim());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        expireTimeInMillis = accessToken == null || seconds <= 0 ? 0 : System.currentTimeMillis() + seconds * 1000;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public long getExpireTimeInMillis() {
        return expireTimeInMillis;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTimeInMillis;
    }
}
