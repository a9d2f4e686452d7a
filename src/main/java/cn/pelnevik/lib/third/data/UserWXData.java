/*
 * Serializable user-profile holder with avatar URL, nickname, openid, sex and unionid; all five
 * have getters, but only headimgurl and nickname can be set, through setAvatar and setName.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class UserWXData implements Serializable {
    private String headimgurl;
    private String nickname;
    private String openid;
    /**
     * Primitive int, so it reads 0 until populated.
     */
    private int sex;
    private String unionid;

    public String getAvatorUrl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionId() {
        return unionid;
    }

    public void setAvatar(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setName(String nickname) {
        this.nickname = nickname;
    }
}
