/*
 * Mutable holder with public fields and no methods. A new instance starts IDLE with zero position,
 * duration and progress.
 */
package com.galvano.module_audio;

/**
 * The item a BaseAudioDetailManager plays, and the state it reports back through the same object:
 * status, position and duration in ms, and progress in percent (position * 100 / duration).
 *
 * @param <T> type of the caller's own payload carried in {@link #data}
 */
public class AudioEntity<T> {
    public long id;
    public String url;
    public T data;
    public AUDIO_STATUS status = AUDIO_STATUS.AUDIO_STATE_IDLE;
    public long position;
    public long duration;
    /**
     * For example, a position of 30000 ms in a duration of 120000 ms gives progress 25.
     */
    public long progress;
}
