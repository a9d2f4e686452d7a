/*
 * Wraps one MediaPlayer that plays a path or URL on the music stream, optionally looping, and
 * forwards start, completion and error events to a PlayerCallback. play prepares synchronously, so
 * it blocks until the source is ready.
 */
package cn.pelnevik.lib.audio.record;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {
    private MediaPlayer player;
    private PlayerCallback listener;

    public interface PlayerCallback {
        void onStart();
        void onComplete();
        void onError(int code, String error);
    }

    public AudioPlayer() {
        this.player = new MediaPlayer();
        this.player.setOnErrorListener((mp, what, extra) -> handleError(mp, what, extra));
        this.player.setOnCompletionListener(mp -> handleCompletion(mp));
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it then calls the completion
     * listener and onComplete follows onError.
     */
    private boolean handleError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onError(what, "播放错误");
        }
        return false;
    }

    private void handleCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void play(String path, boolean loop) {
        try {
            if (this.player != null && this.player.isPlaying()) {
                stop();
            }
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setLooping(loop);
            this.player.setDataSource(path);
            this.player.prepare();

            // onStart fires once prepare has succeeded, just before playback begins.
            if (this.listener != null) {
                this.listener.onStart();
            }
            this.player.start();

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * Stops and then releases the player; any exception from either call is only logged.
     */
    public void stop() {
        try {
            this.player.stop();
            this.player.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
