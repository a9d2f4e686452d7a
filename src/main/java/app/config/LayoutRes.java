/*
 * Names the layouts of the media gallery, the players, the image picker and the location chooser
 * as static int ids, which callers inflate by these names.
 */
package app.config;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class LayoutRes {

    /**
     * Upper-case constants hold lower-case resource names, for example IMAGE_GALLERY holds
     * image_gallery, so search the layouts by the right-hand name.
     */
    public static final int IMAGE_GALLERY = R.layout.image_gallery;
    public static final int ITEM_MEDIA = R.layout.item_media;
    public static final int MEDIA_GALLERY = R.layout.media_gallery;
    public static final int MEDIA_GALLERY_AUDIO = R.layout.media_gallery_audio;
    public static final int activity_audio_play = R.layout.activity_audio_play;
    /**
     * chooseLocation, locationItem and shadowPop keep the camelCase resource names exactly as
     * written.
     */
    public static final int chooseLocation = R.layout.chooseLocation;
    public static final int fragment_video_play = R.layout.fragment_video_play;
    public static final int galleryVideoController = R.layout.galleryVideoController;
    public static final int item_image_pick = R.layout.item_image_pick;
    public static final int item_image_preview = R.layout.item_image_preview;
    public static final int layout_image_preview = R.layout.layout_image_preview;
    public static final int layout_video_play = R.layout.layout_video_play;
    public static final int locationItem = R.layout.locationItem;
    public static final int shadowPop = R.layout.shadowPop;
}
