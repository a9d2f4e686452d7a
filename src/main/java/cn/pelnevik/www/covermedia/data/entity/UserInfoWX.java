/*
 * Read-only holder of the WeChat user's openid, unionid, nickname and avatar url (headimgurl),
 * plus an int sex code.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * WeChat user info (sns/userinfo).
 */
public class UserInfoWX {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
