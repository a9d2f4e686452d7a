/*
 * Receiving side of the audio presenter: the screen gets connection, queue, per-track state and
 * progress through these methods, and controls playback back through the presenter it was given
 * with setPresenter.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.listener;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

/**
 * A screen that shows the audio player state; registered with an IAudioPresenter.
 */
public interface IAudioView {

    void setPresenter(IAudioPresenter presenter);

    /** The media service is connected and a queue is there. */
    void onServiceConnect();

    /** The queue the service holds. */
    void onChildrenLoaded(List<MusicPlayEntity> list);

    void setMusicList(List<MusicPlayEntity> list);

    void playMusic(int index);

    /** Whether there is a track before / after the one playing. */
    void onQueueStatus(boolean hasPrevious, boolean hasNext);

    void onNewMusic(MusicPlayEntity entity);

    void onLoading(MusicPlayEntity entity);

    void onAudioResume(MusicPlayEntity entity);

    void onAudioPause(MusicPlayEntity entity);

    void onAudioStop(MusicPlayEntity entity);

    /** Length of the track, in the unit of the player. */
    void onDuration(int duration);

    void onProgress(int progress);
}
