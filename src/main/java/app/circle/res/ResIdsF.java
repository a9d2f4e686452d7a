/*
 * Keeps two mipmap ids, the in-list play icon and the span-delete icon, assigned when the class
 * loads.
 */
package app.circle.res;

import com.bingtuan.android.app.R;

public final class ResIdsF {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = R.mipmap.ic_media_play_in_list;
        resIdSecond = R.mipmap.ic_media_span_delete;
    }
}
