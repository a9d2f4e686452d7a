package d.h.a.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.p3.i;
import com.google.android.exoplayer2.p3.k;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;

import app.media.video.core.CacheUtils;
import app.media.video.core.PlaybackReporter;
import d.h.a.playlist.PlaylistSource;
import app.media.video.util.PlaybackRegistry;

public class PlayerManager {
    private SimpleExoPlayer player;
    
    private DataSource.Factory defaultDataSourceFactory;
    
    private DataSource.Factory httpDataSourceFactory;
    
    private boolean prepared = false;
    
    private PlaybackReporter playbackReporter;
    
    private PlaylistSource playlist;
    
    private void initDataSourceFactories(Context context, boolean z, String str) {
        // Factories are built once; later calls keep the first referer even if a different one is
        // passed.
        if (this.defaultDataSourceFactory != null)
            return;
        DefaultBandwidthMeter bandwidthMeter = (new DefaultBandwidthMeter.Builder(context)).build();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        HashMap<String, String> hashMap = new HashMap<>();
        // The referer header is attached to every request from the HTTP factory.
        hashMap.put("referer", str);
        this.httpDataSourceFactory = httpFactory.setDefaultRequestProperties(hashMap).setUserAgent(Util.getUserAgent(context, "streamview"));
        this.defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "streamview"), bandwidthMeter);
    }
    
    public void initialize(Context context, boolean flag, boolean secondFlag, String referer) {
        // An existing player is kept, so a second initialize only fills in missing factories and
        // reporter.
        if (this.player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            i.b_2 trackSelectionFactory = new i.b_2();
            k trackSelector = new k(context, trackSelectionFactory);
            this.player = new SimpleExoPlayer.Builder(context).setBandwidthMeter(bandwidthMeter).setTrackSelector(trackSelector).d(true).build();
        }
        initDataSourceFactories(context, secondFlag, referer);
        initReporter(context);
    }
    
    public DataSource.Factory getDataSourceFactory(boolean z) {
        // true selects the factory carrying the referer header; false the default one.
        return z ? this.httpDataSourceFactory : this.defaultDataSourceFactory;
    }
    
    public ExoPlayer getPlayer() {
        return this.player;
    }
    
    public boolean isPrepared() {
        return this.prepared;
    }
    
    public void initReporter(Context context) {
        // Only one reporter runs at a time; repeated calls do nothing until releaseReporter clears
        // it.
        if (this.playbackReporter != null)
            return;
        this.playbackReporter = new PlaybackReporter(context);
        this.playbackReporter.start();
    }
    
    public void release() {
        releaseReporter();
        // Only the default factory is cleared, so the HTTP factory survives release; after this
        // initDataSourceFactories rebuilds both.
        if (this.defaultDataSourceFactory != null)
            this.defaultDataSourceFactory = null;
        if (this.player != null) {
            // The player is released before the shared cache and registry are cleared.
            this.player.w0();
            this.player = null;
        } 
        CacheUtils.release();
        PlaybackRegistry.getInstance().clear();
    }
    
    public boolean isCurrentPlaylist(PlaylistSource playlistSource) {
        boolean result = false;
        // A null argument never matches, and equality follows PlaylistSource.equals, not identity.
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
        if (this.playbackReporter != null)
            this.playbackReporter.addListener(controlListener);
    }
    
    public void releaseReporter() {
        if (this.playbackReporter != null) {
            this.playbackReporter.stop();
            this.playbackReporter = null;
        } 
    }
}
