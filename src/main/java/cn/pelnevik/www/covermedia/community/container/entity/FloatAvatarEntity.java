/*
 * Holds an account id and an avatar string exposed only through getters; nothing here assigns
 * them.
 */
package cn.pelnevik.www.covermedia.community.container.entity;

public class FloatAvatarEntity {
    private long account_id;
    private String avatar;

    public long getAccount_id() {
        return account_id;
    }

    public String getAvatar() {
        return avatar;
    }

}
