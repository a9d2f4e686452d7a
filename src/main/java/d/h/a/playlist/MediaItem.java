/*
 * Describes one playable item by id, url and type, with a Uri parsed from the url; two items are
 * equal only when their ids match and their urls are equal and non-null.
 */
package d.h.a.playlist;

import android.net.Uri;
import android.text.TextUtils;

import media.player.core.util.MediaTypeResolver;

public class MediaItem {
    /**
     * PlaylistSource and VideoPlayer compare these codes as the raw numbers 0, 1 and 2.
     */
    public static final int MEDIA_TYPE_NORMAL = 0;
    
    public static final int MEDIA_TYPE_HLS = 1;
    
    public static final int MEDIA_TYPE_RTMP = 2;
    
    protected long id;
    
    protected int type;
    
    protected String url;
    
    protected Uri uri;
    
    public MediaItem(long id, String url) {
        // The type is worked out from the url by MediaTypeResolver.
        this(id, url, MediaTypeResolver.resolveType(url));
    }
    
    public MediaItem(long id, String url, int type) {
        this.id = id;
        this.url = url;
        // A null or empty url leaves uri null; getUri tries again on each call.
        if (!TextUtils.isEmpty(getUrl())) {
            this.uri = Uri.parse(getUrl());
        }
        this.type = type;
    }
    
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof MediaItem) {
            MediaItem item = (MediaItem)obj;
            // The other item's url must be non-null, and both id and url must match.
            if (item.getUrl() != null && item.getId() == getId() && item.getUrl().equals(getUrl()))
                result = true;
        }
        return result;
    }
    
    public long getId() {
        return this.id;
    }
    
    public int getType() {
        return this.type;
    }
    
    public Uri getUri() {
        if (this.uri == null && !TextUtils.isEmpty(getUrl()))
            this.uri = Uri.parse(getUrl());
        return this.uri;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public boolean isHttp() {
        // Reads the uri field directly, not getUri. contains means "https" counts too.
        return this.uri != null && this.uri.getScheme() != null && this.uri.getScheme().contains("http");
    }
}
