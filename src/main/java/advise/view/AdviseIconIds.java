package advise.view;

import com.bingtuan.android.app.R;

/**
 * Holds four icon resource ids fixed at class load.
 */
public final class AdviseIconIds {
    public static final int firstIconId;
    public static final int fourthIconId;
    public static final int secondIconId;
    public static final int thirdIconId;

    static {
        firstIconId = R.drawable.advise_select_bg;
        secondIconId = R.drawable.advise_submit_btn;
        thirdIconId = R.drawable.advise_submit_unable_bg;
        // The fourth id does not follow the third in sequence.
        fourthIconId = R.drawable.advise_unselect_bg;
    }
}
