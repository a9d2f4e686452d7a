package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import d.h.a.playlist.MediaItem;
import media.player.core.util.MediaTypeResolver;

/**
 * Media item whose media type is resolved from its URI, with an optional thumbnail URL.
 */
public class VideoItem2 extends MediaItem {

    private String imageUrl;

    public VideoItem2(long id, String uri){
        // This item has no thumbnail, so getImage_url returns null.
        super(id, uri, MediaTypeResolver.resolve(uri));
    }

    public VideoItem2(long id, String uri, String thumbUri) {
        super(id, uri,MediaTypeResolver.resolve(uri));
        imageUrl = thumbUri;
    }

    public String getImage_url(){
        return imageUrl;
    }
}
