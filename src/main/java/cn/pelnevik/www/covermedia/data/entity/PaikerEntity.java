/*
 * Serializable profile of one account: id, avatar, nickname, fan count and follow state, with
 * plain getters and setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class PaikerEntity implements Serializable{

    /**
     * 账号ID
     */
    private long account_id;

    /**
     * 头像
     */
    private String avatar;
    /**
     * 粉丝数量
     */
    private int fans_count;
    /**
     * 是否关注  0  未关注  1  已关注
     */
    private int follow_status;
    /**
     * 昵称
     */
    private String nickname;

    public long getAccount_id() {
        return account_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFans_count() {
        return fans_count;
    }

    /**
     * Returns the raw int; per the field comment 0 means not followed and 1 followed, and any
     * other value passes through unchanged.
     */
    public int getFollow_status() {
        return follow_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores an int, while NewsSubjectListEntity keeps its fan count as a long.
     */
    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
