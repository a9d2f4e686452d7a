package cn.pelnevik.lib.mediapick.ui.video;

/**
 * 回调接口
 */
public interface VideoPlaybackCallback {
    /**
     * 恢复播放
     */
    void resume();
    /**
     * 进度
     */
    void onProgress(int progress);
    /**
     * 暂停
     */
    void pause();
    /**
     * 开始
     */
    void start();

    /**
     * 停止
     */
    void stop();

    /**
     * 出错
     */
    void onError();

    /**
     * 播放完成
     */
    void onCompletion();

}
