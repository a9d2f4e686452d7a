/*
 * Maps a media address to one of MediaItem's stream-type constants. Both resolve overloads pass to
 * resolveType, so all three give the same answer, and a null address or null Uri gives the normal
 * type.
 */
package media.player.core.util;

import android.net.Uri;

import d.h.a.playlist.MediaItem;

/**
 * Tells a media address's stream type: HLS for .m3u8, RTMP for rtmp:// addresses, else a plain
 * progressive file.
 */
public final class MediaTypeResolver {

    private MediaTypeResolver() {
    }

    /**
     * The test ignores case and surrounding spaces, and the query is cut off before the suffix
     * check. So "A.M3U8?t=1" gives HLS, while "a.m3u8.mp4" stays normal.
     */
    public static int resolveType(String url) {
        if (url == null) {
            return MediaItem.MEDIA_TYPE_NORMAL;
        }
        String lower = url.trim().toLowerCase();
        if (lower.startsWith("rtmp://")) {
            return MediaItem.MEDIA_TYPE_RTMP;
        }
        int query = lower.indexOf('?');
        String path = query >= 0 ? lower.substring(0, query) : lower;
        if (path.endsWith(".m3u8")) {
            return MediaItem.MEDIA_TYPE_HLS;
        }
        return MediaItem.MEDIA_TYPE_NORMAL;
    }

    public static int resolve(String url) {
        return resolveType(url);
    }

    public static int resolve(Uri uri) {
        return resolveType(uri == null ? null : uri.toString());
    }
}
