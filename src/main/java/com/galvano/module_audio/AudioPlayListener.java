/*
 * Five callbacks with no defaults, so implementers must handle all of them. Four match status
 * changes and onProgress is the periodic tick. Buffering is reported only through
 * BufferingAudioCallBack.
 */
package com.galvano.module_audio;

/**
 * Playback events of BaseAudioDetailManager; each gets the entity being played, its status already
 * updated.
 */
public interface AudioPlayListener<T> {
    void onPlaying(AudioEntity<T> entity);

    void onPause(AudioEntity<T> entity);

    void onComplete(AudioEntity<T> entity);

    void onError(AudioEntity<T> entity);

    /** Every 500 ms while playing, with position, duration and progress filled in. */
    void onProgress(AudioEntity<T> entity);
}
