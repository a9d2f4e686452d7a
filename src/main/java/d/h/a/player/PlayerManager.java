/*
 * Keeps playback state for the app in one lazily created shared instance and serves two styles of
 * use. The first is a single SimpleExoPlayer with its playlist, prepared flag and a started
 * PlaybackReporter. The second is a set of players looked up by a string key, each with its own
 * playlist, mute flag and weakly held view. Both styles share data source factories that are built
 * on the first initialize or initPlayer call. release tears down the single player side, and
 * removePlayer tears down one key. Resume positions go through PositionCache, matched by
 * MediaItem.
 */
package d.h.a.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.media.video.core.CacheUtils;
import app.player.core.manager.PlaybackReporter;
import app.player.view.PlayerView;
import d.h.a.playlist.MediaItem;
import d.h.a.playlist.PlaylistSource;
import app.player.core.util.PositionCache;

public class PlayerManager {
    private static PlayerManager instance;

    /** One player per key, so views that share a key hand one player between them. */
    private final Map<String, ExoPlayer> players = new HashMap<>();

    /** The playlist each key's player is playing. */
    private final Map<String, PlaylistSource> currentData = new HashMap<>();

    /**
     * Mute flag per key; a key with no entry reads as not muted in isMuted.
     */
    private final Map<String, Boolean> mutedKeys = new HashMap<>();

    /** The view each key's player is drawing into. */
    private final Map<String, WeakReference<PlayerView>> attachedViews = new HashMap<>();

    /**
     * Synchronized so two threads calling at once cannot each build an instance; every later call
     * returns the same object.
     */
    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * The player used by initialize, getPlayer() and release; it is separate from the keyed
     * players, and release leaves those alone.
     */
    private SimpleExoPlayer player;
    
    private DataSource.Factory defaultDataSourceFactory;
    
    private DataSource.Factory httpDataSourceFactory;
    
    /**
     * Only what callers pass to setPrepared; release does not reset it.
     */
    private boolean prepared = false;
    
    private PlaybackReporter playbackReporter;
    
    /**
     * The single player's playlist, compared in isCurrentPlaylist.
     */
    private PlaylistSource playlist;
    
    private void initDataSourceFactories(Context context, boolean http, String referer) {
        // Runs once: while the default factory exists, later calls return at once, so the referer
        // from the first call stays in the HTTP factory. release nulls only the default factory,
        // and that is enough for the next call to rebuild both.
        if (this.defaultDataSourceFactory != null)
            return;
        DefaultBandwidthMeter bandwidthMeter = (new DefaultBandwidthMeter.Builder(context)).build();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referer", referer);
        // The HTTP factory sends the referer as a request header and a user agent made by
        // Util.getUserAgent.
        this.httpDataSourceFactory = httpFactory.setDefaultRequestProperties(hashMap).setUserAgent(Util.getUserAgent(context, "streamview"));
        this.defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "streamview"), bandwidthMeter);
    }
    
    public void initialize(Context context, boolean flag, boolean secondFlag, String referer) {
        // Only the first call builds the player and later calls reuse it. The builder makes the
        // player pause itself when audio becomes noisy, such as when headphones are unplugged.
        if (this.player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
            this.player = new SimpleExoPlayer.Builder(context).setBandwidthMeter(bandwidthMeter).setTrackSelector(trackSelector).setHandleAudioBecomingNoisy(true).build();
        }
        initDataSourceFactories(context, secondFlag, referer);
        initReporter(context);
    }
    
    /**
     * Returns null until initialize or initPlayer has run, and the default factory is null again
     * after release.
     */
    public DataSource.Factory getDataSourceFactory(boolean http) {
        return http ? this.httpDataSourceFactory : this.defaultDataSourceFactory;
    }
    
    public ExoPlayer getPlayer() {
        return this.player;
    }
    
    public boolean isPrepared() {
        return this.prepared;
    }
    
    public void initReporter(Context context) {
        // The reporter is made and started once; releaseReporter stops it and clears the field so
        // a later call makes a new one.
        if (this.playbackReporter != null)
            return;
        this.playbackReporter = new PlaybackReporter(context);
        this.playbackReporter.start();
    }
    
    public void release() {
        // The reporter is stopped before the player is released; keyed players must be released
        // through removePlayer.
        releaseReporter();
        if (this.defaultDataSourceFactory != null)
            this.defaultDataSourceFactory = null;
        if (this.player != null) {
            this.player.release();
            this.player = null;
        } 
        CacheUtils.release();
        PositionCache.getInstance().clear();
    }
    
    public boolean isCurrentPlaylist(PlaylistSource playlistSource) {
        boolean result = false;
        // A null argument never matches, and a match follows PlaylistSource.equals.
        if (playlistSource != null && playlistSource.equals(this.playlist))
            result = true;
        return result;
    }
    
    public void setPlaylist(PlaylistSource playlistSource) {
        this.playlist = playlistSource;
    }
    
    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }
    
    public void addReportListener(PlaybackReporter.ControlListener controlListener) {
        // Listeners are only handed on while a reporter exists, between initReporter and release.
        if (this.playbackReporter != null)
            this.playbackReporter.addListener(controlListener);
    }
    
    public void releaseReporter() {
        if (this.playbackReporter != null) {
            this.playbackReporter.stop();
            this.playbackReporter = null;
        } 
    }

    // ---- players by key -----------------------------------------------------------------------

    /** Makes the key's player if it has none yet. */
    public synchronized void createPlayer(Context context, String key) {
        // Repeat calls keep the existing player and its state. The application context is used so
        // the player does not hold on to a shorter-lived context.
        if (!players.containsKey(key)) {
            players.put(key, new SimpleExoPlayer.Builder(context.getApplicationContext()).build());
        }
    }

    /**
     * Readies the key's player and the data source factories (with the referer) for new media;
     * with prepareOnly set the player loads without starting.
     */
    public synchronized void initPlayer(Context context, boolean prepareOnly, boolean showShutter, String key,
                                        boolean http, String referer) {
        initDataSourceFactories(context, http, referer);
        createPlayer(context, key);
        // get cannot return null here, because createPlayer has just ensured the key.
        players.get(key).setPlayWhenReady(!prepareOnly);
    }

    public synchronized ExoPlayer getPlayer(String key) {
        return players.get(key);
    }

    /** Releases the key's player and forgets everything kept for the key. */
    public synchronized void removePlayer(String key) {
        // The player is released before its key is forgotten; a key with no player still has its
        // other entries cleared.
        ExoPlayer p = players.remove(key);
        if (p != null) {
            p.release();
        }
        currentData.remove(key);
        mutedKeys.remove(key);
        attachedViews.remove(key);
    }

    /** The view now shows the key's player; a view that showed it before lets go of it. */
    public synchronized void attachView(PlayerView view, String key) {
        // put returns the previous reference. If the same view attaches again, or the old view has
        // already been collected, nothing is detached. Otherwise the old view drops the player, so
        // two views do not draw one player.
        WeakReference<PlayerView> old = attachedViews.put(key, new WeakReference<>(view));
        PlayerView previous = old == null ? null : old.get();
        if (previous != null && previous != view) {
            previous.setPlayer(null);
        }
    }

    public synchronized void setCurrentData(PlaylistSource data, String key) {
        // Passing null forgets the playlist, so isCurrentData for that key is then false.
        if (data == null) {
            currentData.remove(key);
        } else {
            currentData.put(key, data);
        }
    }

    /** Whether the key's player is playing that playlist. */
    public synchronized boolean isCurrentData(PlaylistSource data, String key) {
        // A null playlist never counts as current, even for a key that has no entry.
        return data != null && Objects.equals(data, currentData.get(key));
    }

    public boolean isCurrent(PlaylistSource data, String key) {
        return isCurrentData(data, key);
    }

    public synchronized boolean isMuted(String key) {
        Boolean muted = mutedKeys.get(key);
        // A missing entry gives null, which is read as false instead of being unboxed.
        return muted != null && muted;
    }

    public synchronized void setMuted(boolean muted, String key) {
        // The flag is stored even when the key has no player yet; volume 0 or 1 is set only on an
        // existing player.
        mutedKeys.put(key, muted);
        ExoPlayer p = players.get(key);
        if (p != null) {
            p.setVolume(muted ? 0f : 1f);
        }
    }

    // ---- resume positions -------------------------------------------------------------------

    /** Remembers where playback of the item stops, to resume there next time. */
    public void cache(MediaItem item) {
        // cacheMedia, addMedia, add, prepare and save all end up here.
        PositionCache.getInstance().register(item);
    }

    public void cacheMedia(MediaItem item) {
        cache(item);
    }

    public void addMedia(MediaItem item) {
        cache(item);
    }

    public void add(MediaItem item) {
        cache(item);
    }

    public void prepare(MediaItem item) {
        cache(item);
    }

    public void save(PlaylistSource playlist) {
        // A null playlist is ignored; only its current item is registered.
        if (playlist != null) {
            cache(playlist.getCurrent());
        }
    }

    public long getPosition(long mediaId) {
        // Looks up with a throwaway MediaItem that carries only the id and a null url.
        return PositionCache.getInstance().getPosition(new MediaItem(mediaId, null));
    }

    public long getSavedPosition(MediaItem item) {
        return PositionCache.getInstance().getPosition(item);
    }

    public long getSavedPosition(long mediaId) {
        return getPosition(mediaId);
    }
}
