/*
 * Computes the playback head from clock time. Each call adds the time since the previous call if
 * the track was playing at that call, converts it to frames at the track's sample rate and caps
 * the result by the frames written.
 */
package com.bingtuan.android.app;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's audio track reports every frame written as played at once, so a player runs through a whole clip within
 * a few of its work cycles; this one plays the frames written as time passes while the track plays, as a device's track
 * does. The audio tests register it with {@code @Config(shadows = ShadowPacedAudioTrack.class)}.
 */
@Implements(AudioTrack.class)
public class ShadowPacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long playedMillis;
    private long lastAsked;
    private boolean wasPlaying;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        // The whole interval counts when the previous call saw the track playing, even if it
        // stopped in between, so played time is only as fine as the calls.
        if (wasPlaying) playedMillis += now - lastAsked;
        lastAsked = now;
        wasPlaying = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
        // At 44100 Hz, 250 ms played gives 250 * 44100 / 1000 = 11025 frames, unless fewer have
        // been written.
        return (int) Math.min(super.getPlaybackHeadPosition(), playedMillis * track.getSampleRate() / 1000);
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        // Only the counted time restarts at zero; lastAsked and wasPlaying carry on.
        playedMillis = 0;
    }
}
