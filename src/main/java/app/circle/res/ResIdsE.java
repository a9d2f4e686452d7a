/*
 * Keeps the circle_res_layout layout id, assigned once when the class loads.
 */
package app.circle.res;

import com.bingtuan.android.app.R;

public final class ResIdsE {
    public static final int resId;

    static {
        resId = R.layout.circle_res_layout;
    }
}
