/*
 * Holds two drawable resource ids as constants, assigned once in a static initializer when the
 * class loads.
 */
package app.community.res;

import com.bingtuan.android.app.R;

public final class ResIds {

    public final static int lightIconRes;

    public final static int darkIconRes;

    // drawable resource ids
    static {
        lightIconRes = R.drawable.circle_head_back;
        darkIconRes = R.drawable.circle_tab_indicator;
    }


}
