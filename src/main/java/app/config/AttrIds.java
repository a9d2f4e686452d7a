package app.config;

import com.bingtuan.android.app.R;

/**
 * Fixed anim resource ids used as plain constants.
 */
public final class AttrIds {
    public static final int attrPaddingEnd = R.anim.gallery_exit;
    public static final int attrPaddingStart = R.anim.gallery_enter;
}
