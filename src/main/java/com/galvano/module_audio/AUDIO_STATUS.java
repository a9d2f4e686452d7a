/*
 * A new AudioEntity starts at AUDIO_STATE_IDLE. The other five values mark buffering, playing,
 * paused, ended and failed playback.
 */
package com.galvano.module_audio;

/**
 * Playback state of an AudioEntity, set by BaseAudioDetailManager before each callback.
 */
public enum AUDIO_STATUS {
    AUDIO_STATE_IDLE,
    AUDIO_STATE_BUFFERING,
    AUDIO_STATE_PLAYING,
    AUDIO_STATE_PAUSE_PLAY,
    AUDIO_STATE_ENDED,
    AUDIO_STATE_ERROR
}
