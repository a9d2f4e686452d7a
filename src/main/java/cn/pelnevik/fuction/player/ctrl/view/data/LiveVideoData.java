/*
 * Live-stream media item whose media type is resolved from its URL by MediaTypeResolver, with an
 * optional cover image URL and a live type code. liveType starts at 0, the pre-show value, until
 * setLiveType is called, and the setter accepts any int.
 */
package cn.pelnevik.fuction.player.ctrl.view.data;

import d.h.a.playlist.MediaItem;
import media.player.core.util.MediaTypeResolver;

public class LiveVideoData extends MediaItem {
    public final static int LIVE_TYPE_PRE = 0; //视频预热
    public final static int LIVE_TYPE_LIVING = 1; //直播中
    public final static int LIVE_TYPE_PLAYBACK = 2; //直播回放

    private String image_url;
    private int liveType;

    /**
     * image_url stays null when this constructor is used.
     */
    public LiveVideoData(long videoId, String url) {
        super(videoId, url, MediaTypeResolver.resolveType(url));
    }

    public LiveVideoData(long videoId, String url, String imageUrl) {
        super(videoId, url, MediaTypeResolver.resolveType(url));
        this.image_url = imageUrl;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
