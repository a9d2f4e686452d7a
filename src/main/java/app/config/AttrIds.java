package app.config;

import com.bingtuan.android.app.R;

/**
 * Fixed anim resource ids used as plain constants.
 */
public final class AttrIds {
    public static final int galleryExitAnim = R.anim.gallery_exit;
    public static final int galleryEnterAnim = R.anim.gallery_enter;
}
