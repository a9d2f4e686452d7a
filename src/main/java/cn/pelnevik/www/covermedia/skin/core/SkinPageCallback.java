/*
 * Notifications telling a banner that its page has been hidden or shown again.
 */
package cn.pelnevik.www.covermedia.skin.core;

public interface SkinPageCallback {

    /**
     * 通知banner当前已经不可见
     */
    void onPageHidden();

    /**
     * 通知banner已经可见
     */
    void onPageShown();
}
