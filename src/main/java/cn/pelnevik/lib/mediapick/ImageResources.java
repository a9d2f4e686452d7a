/*
 * Three drawable ids held as constants that repeat their R.drawable field names, so mediapick code
 * reads them here instead of from R.
 */
package cn.pelnevik.lib.mediapick;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ImageResources {

    public static final int audioPlaceholder = R.drawable.audioPlaceholder;
    public static final int ic_confirm_normal = R.drawable.ic_confirm_normal;
    public static final int ic_confirm_selected = R.drawable.ic_confirm_selected;
}
