/*
 * Splits audio control into a small set of abstract operations that the implementation provides
 * and many default aliases that forward to them, so screens can call whichever name they use
 * without the implementation growing. Views are attached to receive state, the list is handed over
 * through resetMusicList, and the stop names route to stopSafely.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.listener;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

/**
 * Controls the audio service for the screens (AudioPlayWrapper). The default methods are the
 * names the screens call, each doing what the named operation does.
 */
public interface IAudioPresenter {

    /** Connects to the service, or tells the views it is connected. */
    void onStart();

    void addAudioView(IAudioView view);

    void removeAudioView(IAudioView view);

    boolean isConnected();

    /** Connected and a queue is there. */
    boolean isReady();

    boolean isPlaying();

    void play(MusicPlayEntity entity);

    void pause(MusicPlayEntity entity);

    void switchAudio(MusicPlayEntity entity);

    void stop2();

    void stopSafely();

    void syncPlaybackStateSafely();

    void resetMusicList(List<MusicPlayEntity> list);

    boolean isSameMusicList(List<MusicPlayEntity> list);

    void queryMusicList();

    default void attachView(IAudioView view) {
        addAudioView(view);
    }

    default void detachView(IAudioView view) {
        removeAudioView(view);
    }

    default boolean isServiceConnected() {
        return isConnected();
    }

    default void resume(MusicPlayEntity entity) {
        play(entity);
    }

    /**
     * The choice follows the presenter's overall playing state, not whether this entity is the one
     * playing: while any track plays, this pauses; otherwise it plays the given entity.
     */
    default void playOrPause(MusicPlayEntity entity) {
        if (isPlaying()) {
            pause(entity);
        } else {
            play(entity);
        }
    }

    /**
     * stop and stopMusic both go to stopSafely, not to stop2.
     */
    default void stop() {
        stopSafely();
    }

    default void stopMusic() {
        stopSafely();
    }

    default void syncPlayState() {
        syncPlaybackStateSafely();
    }

    /** The views get the queue status again with the playback state. */
    default void updateQueueStatus() {
        syncPlaybackStateSafely();
    }

    /**
     * setQueue and setPlayList both replace the list through resetMusicList.
     */
    default void setQueue(List<MusicPlayEntity> list) {
        resetMusicList(list);
    }

    default void setPlayList(List<MusicPlayEntity> list) {
        resetMusicList(list);
    }

    default boolean isSameQueue(List<MusicPlayEntity> list) {
        return isSameMusicList(list);
    }

    default boolean isSameList(List<MusicPlayEntity> list) {
        return isSameMusicList(list);
    }

    /**
     * loadChildren and requestChildren both ask for the list again through queryMusicList.
     */
    default void loadChildren() {
        queryMusicList();
    }

    default void requestChildren() {
        queryMusicList();
    }
}
