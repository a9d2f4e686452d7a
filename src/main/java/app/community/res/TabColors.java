/*
 * Names two colour resources, indicatorColor and textColor, as static int ids.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class TabColors {

    public static final int indicatorColor = R.color.indicatorColor;
    public static final int textColor = R.color.textColor;
}
