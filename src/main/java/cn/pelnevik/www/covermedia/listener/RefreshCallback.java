package cn.pelnevik.www.covermedia.listener;

/**
 * 与刷新相关的接口
 * 由各视图自行实现
 *
 */
public interface RefreshCallback {
    /**
     * 任意刷新时调用
     */
    void refresh();
}
