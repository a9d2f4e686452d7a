/*
 * Holds one flag, read through isActive, which is false until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Whether the user has already activated an invite code.
 */
public class InviteCodeCheckInfo {
    private boolean active;

    public boolean isActive() {
        return active;
    }
}
