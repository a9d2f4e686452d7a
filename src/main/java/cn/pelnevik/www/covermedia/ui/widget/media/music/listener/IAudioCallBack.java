/*
 * One-way callback from a player to the bar that shows it: each method is a state change, and
 * onProgress carries a ready-made percentage and text times, so the bar does no formatting.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.listener;

/**
 * Player state of the TV/radio player for the bar that shows it.
 */
public interface IAudioCallBack {

    void onStartClick();

    void onLoading();

    void play();

    void pause();

    void onStop();

    void onCompletion();

    /**
     * @param percent  played part, 0..100
     * @param position played time as text
     * @param duration length as text
     */
    void onProgress(int percent, String position, String duration);
}
