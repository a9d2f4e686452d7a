/*
 * Names the two indicator drawables, normal and selected, each taken from the R.drawable entry of
 * the same name.
 */
package cover.lib.share.common;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class BackgroundIds {

    public static final int indicator_normal = R.drawable.indicator_normal;
    public static final int indicator_selected = R.drawable.indicator_selected;
}
