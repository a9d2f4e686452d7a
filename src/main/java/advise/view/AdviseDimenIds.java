package advise.view;

import com.bingtuan.android.app.R;

/**
 * Holds a resource id fixed at class load.
 */
public final class AdviseDimenIds {
    public static final int dimenId;

    static {
        dimenId = 2131165185;
    }

    public static final int relevanceTextSize = R.dimen.relevanceTextSize;
}
