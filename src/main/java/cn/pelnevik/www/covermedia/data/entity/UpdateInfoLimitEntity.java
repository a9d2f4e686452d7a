/*
 * Holds four boolean switches on whether profile updates are limited and whether the nickname and
 * avatar may be changed. Each switch has an is-getter and a setter, and all default to false when
 * unset.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class UpdateInfoLimitEntity {

    /**
     * globalSwitch : true
     * hasLimit : true
     * allowNickname : false
     * allowAvatar : true
     */
    private boolean globalSwitch;
    private boolean hasLimit;
    private boolean allowNickname;
    /**
     * Defaults to false when unset, which differs from the sample value true in the note above.
     */
    private boolean allowAvatar;

    public boolean isAllowAvatar() {
        return allowAvatar;
    }

    public boolean isAllowNickname() {
        return allowNickname;
    }

    public boolean isGlobalSwitch() {
        return globalSwitch;
    }

    public boolean isHasLimit() {
        return hasLimit;
    }

    public void setAllowAvatar(boolean allowAvatar) {
        this.allowAvatar = allowAvatar;
    }

    public void setAllowNickname(boolean allowNickname) {
        this.allowNickname = allowNickname;
    }

    public void setGlobalSwitch(boolean globalSwitch) {
        this.globalSwitch = globalSwitch;
    }

    public void setHasLimit(boolean hasLimit) {
        this.hasLimit = hasLimit;
    }
}
