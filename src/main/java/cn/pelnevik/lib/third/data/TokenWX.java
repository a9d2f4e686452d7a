/*
 * Serializable holder for four token strings: access token, openid, refresh token and unionid. The
 * snake_case fields access_token and refresh_token are reached through camelCase accessors. openid
 * and unionid keep their field names in theirs.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class TokenWX implements Serializable {
    private String access_token;
    private String openid;
    private String refresh_token;
    private String unionid;

    public String getAccessToken() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccessToken(String accessToken) {
        access_token = accessToken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refreshToken) {
        refresh_token = refreshToken;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
