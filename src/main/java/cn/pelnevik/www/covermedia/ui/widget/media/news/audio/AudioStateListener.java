/*
 * Listener told when audio playback begins and when it ends.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.news.audio;

public interface AudioStateListener {
    //开始播放
    void onStart();
    //播放结束
    void onFinish();
}
