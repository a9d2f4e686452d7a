/*
 * Callback pair for refresh start and finish, plus an optional scroll offset to apply.
 */
package cn.pelnevik.www.covermedia.community.dynamic.callback;

public interface ScrollRefreshCallback {

    void startRefresh();

    void refreshFinish();

    /**
     * 是否需要设置偏移
     */
    boolean needScrollOffset();

    /**
     * 设置偏移
     */
    void onScrollOffset(int offset);
}
