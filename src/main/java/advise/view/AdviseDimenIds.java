/*
 * Exposes two dimension resource ids as constants, one of them assigned in a static initializer.
 */
package advise.view;

import com.bingtuan.android.app.R;

public final class AdviseDimenIds {
    public static final int dimenId;

    static {
        dimenId = R.dimen.M;
    }

    public static final int relevanceTextSize = R.dimen.relevanceTextSize;
}
