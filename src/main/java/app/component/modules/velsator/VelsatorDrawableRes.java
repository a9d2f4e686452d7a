/*
 * Names the velsator empty and load-failed drawables as static int ids, so the two states can show
 * different images.
 */
package app.component.modules.velsator;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class VelsatorDrawableRes {

    public static final int velsator_ic_empty = R.drawable.velsator_ic_empty;
    public static final int velsator_ic_load_failed = R.drawable.velsator_ic_load_failed;
}
