/*
 * Keeps one shared media player, built on ijkplayer for rtmp sources and on the platform player
 * otherwise, both wrapped in TextureMediaPlayer. Each of the seven callbacks it registers is
 * forwarded to one weakly held PlayerListener. load creates or resets the player, then openSource
 * registers this object as listener, picks the data source, sets the stream type and screen flag,
 * and starts asynchronous preparation. Most control methods skip the call and getters return zero
 * or false while no player exists; release frees the player so the next load builds a new one.
 */
package cn.pelnevik.www.covermedia.ui.widget.media;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * 统一管理一个 IMediaPlayer。
 * 负责播放、暂停等功能。
 */

public class MediaPlayerManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null until the first load and again after release; almost every method checks it before use,
     * so calls made without a player are silently skipped.
     */
    private IMediaPlayer mediaPlayer;
    /**
     * Cleared by prepare and set by onPrepared; release does not touch it, so it keeps its last
     * value until the next prepare.
     */
    protected boolean prepared = false;
    /**
     * Read through isSurfaceAttached and written only by setSurface.
     */
    boolean surfaceAttached = false;
    /**
     * Only a record, derived by setVolume or set directly by setMuted; nothing here reads it to
     * silence the player.
     */
    private boolean muted;
    /**
     * Stored by openSource for the isDifferentSource and isDifferentPath checks; release keeps it.
     */
    private Uri sourceUri;
    /**
     * Held weakly so the manager, which lives in a static field, does not keep the listener alive;
     * once the referent is collected, every callback acts as if none were set.
     */
    private WeakReference<PlayerListener> listener;
    private static MediaPlayerManager instance;

    /**
     * Created on the first call and kept in the static field; later calls return that same object.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {
        if (getListener() != null) {
            getListener().onBufferingUpdate(mediaPlayer, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        if (getListener() != null) {
            getListener().onCompletion(mediaPlayer);
        }
    }

    /**
     * With no listener, errors are reported as unhandled by returning false; otherwise the
     * listener's answer goes back to the player, and onInfo below follows the same rule.
     */
    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        if (getListener() != null) {
            return getListener().onError(mediaPlayer, what, extra);
        }
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        if (getListener() != null) {
            return getListener().onInfo(mediaPlayer, what, extra);
        }
        return false;
    }

    /**
     * The flag is set before the listener runs, so the listener already sees the manager as
     * prepared.
     */
    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        prepared = true;
        if (getListener() != null) {
            getListener().onPrepared(mediaPlayer);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mediaPlayer) {
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
        if (getListener() != null) {
            getListener().onVideoSizeChanged(mediaPlayer, width, height, sarNum, sarDen);
        }
    }

    public boolean isSurfaceAttached() {
        return surfaceAttached;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * This only clears the flag and starts preparation; readiness arrives later through
     * onPrepared. Without a player the flag is still cleared.
     */
    public void prepare() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * Once mediaPlayer is null, the next load builds a fresh engine instead of resetting the old
     * one.
     */
    public void release() {
        if (mediaPlayer != null) {
            System.currentTimeMillis();
            // The underlying player is released whether or not preparation finished.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public void setAudioStreamType(int streamType) {
        if (mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(streamType);
        }
    }

    /**
     * Null clears the listener; otherwise only a weak reference is kept.
     */
    public void setListener(PlayerListener listener) {
        this.listener = (listener == null ? null : new WeakReference<>(listener));
    }

    public void setDataSource(String path) throws IOException {
        if (mediaPlayer != null) {
            mediaPlayer.setDataSource(path);
        }
    }

    public void setMediaDataSource(IMediaDataSource dataSource) {
        if (mediaPlayer != null) {
            mediaPlayer.setDataSource(dataSource);
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        if (mediaPlayer != null) {
            mediaPlayer.setScreenOnWhilePlaying(keepScreenOn);
        }
    }

    /**
     * Returns whether the level reached a player; with none, muted is left unchanged. Example:
     * setVolume(0) sets both channels to 0 and muted to true, while setVolume(1) sets both to 1
     * and muted to false.
     */
    public synchronized boolean setVolume(int volume) {
        if (mediaPlayer != null) {
            // Both channels get the same level, and muted is derived from it.
            mediaPlayer.setVolume(volume, volume);
            setMuted(volume <= 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: with a surface attached, passing null clears the player's surface but
     * surfaceAttached stays true, so isSurfaceAttached keeps reporting true until a non-null
     * surface arrives and the else branch runs again.
     */
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            if (surfaceAttached && surface == null) { // Surface to be destroyed
                mediaPlayer.setSurface(null);
            } else { // Surface is created normally or recreated
                mediaPlayer.setSurface(surface);
                surfaceAttached = (surface != null); // Surface != null means normal attached
            }
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public boolean isDifferentSource(Uri source) {
        if (mediaPlayer == null) {
            return false;
        } else if (listener == null) {
            return false;
        } else {
            return ((source != null && this.sourceUri != null) && !this.sourceUri.equals(source));
        }
    }

    public boolean isDifferentPath(String path) {
        if (mediaPlayer == null) {
            return false;
        } else if (listener == null) {
            return false;
        } else {
            return ((!TextUtils.isEmpty(path) && sourceUri != null) && !this.sourceUri.toString().equals(path));
        }
    }

    public void load(Uri sourceUri) throws IOException {
        // An existing player is reset and reused, so the engine is chosen only when no player
        // exists; an rtmp source loaded after a file source keeps the platform engine until
        // release.
        if (mediaPlayer != null || sourceUri == null) {
            mediaPlayer.reset();
        } else {
            // The scheme may be null here for plain paths, which then use the platform player.
            if ("rtmp".equals(sourceUri.getScheme())) {
                IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                IjkMediaPlayer.native_setLogLevel(3);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
                // 16 * 1024 is 16384 bytes of probing; max-buffer-size below is 100 * 1024 =
                // 102400 bytes.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 16 * 1024);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "covermedia-android");
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 100 * 1024);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 60);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
                // Both branches wrap their engine in TextureMediaPlayer, so the rest of the class
                // handles one IMediaPlayer type.
                this.mediaPlayer = new TextureMediaPlayer(ijkMediaPlayer);
            } else {
                this.mediaPlayer = new TextureMediaPlayer(new AndroidMediaPlayer());
            }
        }
        openSource(sourceUri);
    }

    /**
     * Needs a player from load and a non-null URI, since getScheme is called on it. Listeners are
     * registered before the data source and prepare so that onPrepared and early errors come back
     * to this manager.
     */
    private void openSource(Uri sourceUri) throws IOException {
        // 1. 设置回调的监听器
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        // 2. 设置数据源
        this.sourceUri = sourceUri;
        String sourceScheme = sourceUri.getScheme();
        // On API 23 and above, local files are read through FileMediaDataSource built from the plain
        // path string, or from the URI path when the file scheme is present.
        if (Build.VERSION.SDK_INT >= 23 && (TextUtils.isEmpty(sourceScheme) || sourceScheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE))) {
            FileMediaDataSource dataSource = new FileMediaDataSource(new File(TextUtils.isEmpty(sourceScheme) ? this.sourceUri.toString() : this.sourceUri.getPath()));
            MediaPlayerManager.getInstance().setMediaDataSource(dataSource);
        } else {
            // Network and content URIs, and below API 23 local files too, are handed over as the
            // full URI string.
            MediaPlayerManager.getInstance().setDataSource(this.sourceUri.toString());
        }
        // 3. Set other things
        MediaPlayerManager.getInstance().setAudioStreamType(AudioManager.STREAM_MUSIC);
        MediaPlayerManager.getInstance().setKeepScreenOn(true);
        // 4. Go!
        MediaPlayerManager.getInstance().prepare();
    }

    /**
     * Returns null both when no listener was set and when the weakly held one was collected.
     */
    public PlayerListener getListener() {
        return (this.listener == null ? null : listener.get());
    }


    /**
     * This and the size getters below report 0 when no player exists, which looks the same as a
     * real zero.
     */
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Null before the first load and after release.
     */
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public int getVideoHeight() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        } else {
            return 0;
        }
    }

    public int getVideoSarDen() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarDen();
        } else {
            return 0;
        }
    }

    public int getVideoSarNum() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarNum();
        } else {
            return 0;
        }
    }

    public int getVideoWidth() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        } else {
            return 0;
        }
    }

    public boolean hasPlayer() {
        return mediaPlayer != null;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Receives the seven callbacks the manager forwards; the onError and onInfo return values are
     * passed back to the player.
     */
    public interface PlayerListener {

        void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent);

        void onCompletion(IMediaPlayer mediaPlayer);

        boolean onError(IMediaPlayer mediaPlayer, int what, int extra);

        boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra);

        void onPrepared(IMediaPlayer mediaPlayer);

        void onSeekComplete(IMediaPlayer mediaPlayer);

        void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen);
    }
}
