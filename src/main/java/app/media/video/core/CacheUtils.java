package app.media.video.core;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The one disk cache of played video, in the app's cache folder; the least recently used content
 * is dropped beyond 200 MB.
 */
public class CacheUtils {
    private static final long MAX_CACHE_BYTES = 200L * 1024 * 1024;
    private static SimpleCache cache;

    /** Opens the cache once; later calls keep the open one. */
    public static synchronized void init(Context context) {
        if (cache == null) {
            File dir = new File(context.getCacheDir(), "video-cache");
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
        }
    }

    /** The open cache, or null before init. */
    public static synchronized Cache getCache() {
        return cache;
    }

    /** Closes the cache; the next init opens it again. */
    public static synchronized void release() {
        if (cache != null) {
            cache.release();
            cache = null;
        }
    }
}
