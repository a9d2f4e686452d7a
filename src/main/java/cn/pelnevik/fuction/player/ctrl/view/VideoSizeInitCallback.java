/*
 * Called by VideoPlayerView once scroll-mode video sizing is done.
 */
package cn.pelnevik.fuction.player.ctrl.view;

public interface VideoSizeInitCallback {

    /**
     * 尺寸初始化完成
     */
    void onSizeReady();
}
