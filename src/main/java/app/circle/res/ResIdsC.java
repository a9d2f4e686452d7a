/*
 * Keeps the placeholder-image drawable id in a static constant.
 */
package app.circle.res;

import com.bingtuan.android.app.R;

public final class ResIdsC {
    public static final int resId;

    static {
        resId = R.drawable.shape_image_place_holder;
    }
}
