/*
 * Callback contract a view implements so audio playback code can toggle loading, show one audio
 * item, and reflect playing, buffering and stopped states.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.news.audio;

import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;

public interface AudioPlayView {
    void showLoading();
    void hideLoading();
    void showAudioInfo(NewsAudioPlayEntity audio);
    void setPlayingState(boolean playing);
    void setBufferingState(boolean buffering);
    void  onStop();
}
