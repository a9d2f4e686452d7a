/*
 * Single-method callback, onRefresh2, that takes and returns nothing.
 */
package cn.pelnevik.www.covermedia.channel.callback;

/**
 * 刷新数据
 */
public interface RefreshCallback {

    void onRefresh2();
}
