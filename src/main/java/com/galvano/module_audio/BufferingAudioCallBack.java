/*
 * Adds one callback to AudioPlayListener, so a listener opts into buffering events by implementing
 * this subtype.
 */
package com.galvano.module_audio;

/**
 * A listener that is also told when the player buffers; plain AudioPlayListeners are not.
 */
public interface BufferingAudioCallBack<T> extends AudioPlayListener<T> {
    void onBuffering(AudioEntity<T> entity);
}
