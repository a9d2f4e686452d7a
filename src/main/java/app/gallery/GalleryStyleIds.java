/*
 * Exposes two style resource ids, a dialog theme and a window style, as constants.
 */
package app.gallery;

import com.bingtuan.android.app.R;

public final class GalleryStyleIds {

    public final static int firstId = R.style.Gallery_Theme_Dialog;
    public final static int secondId = R.style.galleryThemeWindowStyle;

}
