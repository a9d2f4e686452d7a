/*
 * Drives one ExoPlayer over a PlaylistSource made from a single MediaItem and builds the
 * MediaSource it plays when load is called. createMediaSource gets a data source factory from
 * DataSourceManager, by referer and by whether the current item is http, and can wrap it in a
 * cache. It then picks a source from the item count, media type, start position and loop flag, and
 * sets the player's repeat mode to match. Speed, volume and size are kept in fields. setVolume
 * also reports a mute state to DataSourceManager under a tag.
 */
package d.h.a.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.util.ArrayList;

import app.media.video.core.CacheUtils;
import app.media.video.core.DataSourceManager;
import d.h.a.playlist.MediaItem;
import d.h.a.playlist.PlaylistSource;

public class VideoPlayer extends PlayerWrapper {
    private PlaylistSource playlist;
    
    /**
     * Starts at 1.0; only setSpeed changes it.
     */
    private float speed;
    
    /**
     * Starts at 0 when muted, else 1; setVolume is what passes a value to the player.
     */
    private float volume;
    
    /**
     * width and height hold whatever setSize stored; the class itself only returns them.
     */
    private int width;
    
    private int height;
    
    public VideoPlayer(MediaItem item, ExoPlayer player, boolean muted) {
        super(player);
        // The playlist always starts with exactly this one item, so it is single and current is
        // the item. getPlaylist returns the live object, so a caller can change its items.
        ArrayList<MediaItem> list = new ArrayList<>();
        list.add(item);
        this.playlist = new PlaylistSource(list);
        this.volume = muted ? 0.0F : 1.0F;
        this.speed = 1.0F;
    }
    
    private CacheDataSource.Factory createCacheDataSourceFactory(Context context, DataSource.Factory upstreamFactory) {
        // CacheUtils.init runs before getCache so the cache exists when the factory is built.
        // Reads that miss the cache go to the upstream factory and are written back through the
        // sink.
        CacheUtils.init(context);
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
        return cacheFactory.setUpstreamDataSourceFactory(upstreamFactory).setCacheWriteDataSinkFactory(sinkFactory).setCache(CacheUtils.getCache());
    }
    
    private MediaSource createMediaSource(Context context, int mediaType, boolean loop, long startPositionMs, String referer, boolean useCache) {
        MediaSource source;
        // The playlist must have a non-null current item here.
        DataSource.Factory dataSourceFactory = DataSourceManager.getInstance().getDataSourceFactory(referer, this.playlist.getCurrent().isHttp());
        CacheDataSource.Factory cacheFactory;
        if (useCache) {
            cacheFactory = createCacheDataSourceFactory(context, dataSourceFactory);
        } else {
            cacheFactory = null;
        } 
        // Several items become one concatenation of all of them. Type, loop and start position are
        // ignored, and repeat mode is left as it was.
        if (this.playlist.hasMultipleItems())
            return this.playlist.createMediaSource((cacheFactory != null) ? cacheFactory : dataSourceFactory);
        // Type 1 (HLS) and type 2 (RTMP) use the factory without cache and skip the start and loop
        // handling. Other types go on to the cases below.
        if (mediaType != 1) {
            if (mediaType != 2) {
                if (startPositionMs > 0L) {
                    // Milliseconds become microseconds: a start of 5000 ms clips from 5,000,000 µs
                    // to the end of the item.
                    ClippingMediaSource clippingMediaSource = this.playlist.createClippedSourceToEnd((cacheFactory == null) ? dataSourceFactory : cacheFactory, 1000L * startPositionMs);
                    if (loop) {
                        // Play from the start position once, then repeat the whole item.
                        ConcatenatingMediaSource fullSource = this.playlist.createCurrentSingleConcatSource((cacheFactory != null) ? cacheFactory : dataSourceFactory);
                        // Only the full item loops, so the clipped part plays once; repeat mode
                        // is turned off.
                        this.player.setRepeatMode(0);
                        // Example: with a start of 30000 ms on a 120 s item, 30–120 s plays once,
                        // then 0–120 s repeats.
                        return new ConcatenatingMediaSource(new MediaSource[] { clippingMediaSource, new LoopingMediaSource(fullSource) });
                    } 
                    return clippingMediaSource;
                }
                PlaylistSource playlistSource = this.playlist;
                if (loop) {
                    source = playlistSource.createCurrentSingleConcatSource((cacheFactory != null) ? cacheFactory : dataSourceFactory);
                    // With no start position, repeat mode 1 (repeat one) makes the player replay
                    // the single item itself.
                    this.player.setRepeatMode(1);
                    return source;
                } 
                source = playlistSource.createCurrentSource((cacheFactory != null) ? cacheFactory : dataSourceFactory);
            } else {
                source = this.playlist.createCurrentProgressiveSource(dataSourceFactory);
            } 
        } else {
            source = this.playlist.createCurrentHlsSource(dataSourceFactory);
        } 
        // Every non-looping single-item path turns repeat off, so a loop from an earlier load does
        // not carry over.
        this.player.setRepeatMode(0);
        return source;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    public PlaylistSource getPlaylist() {
        return this.playlist;
    }
    
    public float getVolume() {
        return this.volume;
    }
    
    public int getWidth() {
        return this.width;
    }
    
    public boolean isSingleItem() {
        return this.playlist.hasSingleItem();
    }
    
    public void load(Context context, String referer, boolean playWhenReady, boolean loop, long startPositionMs, boolean useCache) {
        if (this.player != null) {
            // The media type comes from the playlist. The player is prepared after the source is
            // set, and a null player makes the call do nothing.
            this.player.setMediaSource(createMediaSource(context, this.playlist.getMediaType(), loop, startPositionMs, referer, useCache));
            this.player.prepare();
            this.player.setPlayWhenReady(playWhenReady);
        }
    }
    
    public void setSpeed(float speed) {
        this.speed = speed;
        if (this.player == null)
            return;
        // Pitch stays at 1.0, so changing speed does not shift pitch.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1.0F);
        this.player.setPlaybackParameters(playbackParameters);
    }
    
    public boolean setVolume(float volume, boolean updateMuteState, String tag) {
        this.volume = volume;
        // The field is updated even when the player is not a SimpleExoPlayer; in that case the
        // call returns false and DataSourceManager is not told.
        if (!(this.player instanceof SimpleExoPlayer))
            return false;
        ((SimpleExoPlayer)this.player).setVolume(volume);
        DataSourceManager dataSourceManager = DataSourceManager.getInstance();
        boolean muted;
        // Muted is reported only with updateMuteState set and volume at or below 0. For example,
        // setVolume(0, false, tag) silences the player but reports not muted.
        if (updateMuteState && this.volume <= 0.0F) {
            muted = true;
        } else {
            muted = false;
        } 
        dataSourceManager.setMuted(muted, tag);
        return true;
    }
    
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
