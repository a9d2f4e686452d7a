// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served; its engine is native code built
// only for devices). Players here run on android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** IMediaPlayer over android.media.MediaPlayer. */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private IMediaDataSource dataSource;

    public AndroidMediaPlayer() {
        player.setOnPreparedListener(mp -> notifyOnPrepared());
        player.setOnCompletionListener(mp -> notifyOnCompletion());
        player.setOnBufferingUpdateListener((mp, percent) -> notifyOnBufferingUpdate(percent));
        player.setOnSeekCompleteListener(mp -> notifyOnSeekComplete());
        player.setOnVideoSizeChangedListener((mp, width, height) -> notifyOnVideoSizeChanged(width, height, 1, 1));
        player.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
        player.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
    }

    public MediaPlayer getInternalMediaPlayer() {
        return player;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        // The path goes to MediaPlayer unchanged. ijkplayer's AndroidMediaPlayer first turns a
        // file: URI into its plain path before passing it on.
        player.setDataSource(path);
    }

    @Override
    public void setDataSource(final IMediaDataSource source) {
        closeDataSource();
        dataSource = source;
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    @Override
    public void reset() {
        player.reset();
        closeDataSource();
    }

    @Override
    public void release() {
        resetListeners();
        player.release();
        closeDataSource();
    }

    @Override
    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    private void closeDataSource() {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
                // already closed
            }
            dataSource = null;
        }
    }
}
