/*
 * Two mipmap ids held as static constants; despite the field names, each value is a drawable
 * resource id, not a pixel size.
 */
package cn.pelnevik.lib.imageloader;

import com.bingtuan.android.app.R;

/**
 * Placeholder/error images of ImageLoader's fixed-shape loaders (createOptionsFull takes them in its
 * width/height slots): squareSize for loadSquare, thumbnailSize for loadThumbnail.
 */
public final class ImageSizes {

    public static final int squareSize = R.mipmap.default_image_1_1;
    public static final int thumbnailSize = R.mipmap.default_image_cover_in_list;
}
