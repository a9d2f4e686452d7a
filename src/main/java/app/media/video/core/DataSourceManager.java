package app.media.video.core;

import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the data sources players read media from, and keeps the mute state each player (by its
 * tag) last reported.
 */
public class DataSourceManager {
    private static final DataSourceManager instance = new DataSourceManager();

    private final Map<String, Boolean> mutedByTag = new HashMap<>();

    public static DataSourceManager getInstance() {
        return instance;
    }

    /**
     * HTTP(S) media are fetched with the given Referer header (none when empty) and may follow
     * redirects between http and https; other media are local files.
     */
    public DataSource.Factory getDataSourceFactory(String referer, boolean http) {
        if (!http) {
            return new FileDataSource.Factory();
        }
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (!TextUtils.isEmpty(referer)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", referer);
            factory.setDefaultRequestProperties(headers);
        }
        return factory;
    }

    public synchronized void setMuted(boolean muted, String tag) {
        mutedByTag.put(tag, muted);
    }

    /** The state last set for the tag; false when none was set. */
    public synchronized boolean isMuted(String tag) {
        Boolean muted = mutedByTag.get(tag);
        return muted != null && muted;
    }
}
