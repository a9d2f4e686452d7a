/*
 * Exposes two gallery color resource ids as constants.
 */
package app.gallery;

import com.bingtuan.android.app.R;

public final class GalleryResIds {

    public final static int firstId = R.color.gallery_color_black;
    public final static int secondId = R.color.gallery_color_grey;

}
