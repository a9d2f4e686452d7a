/*
 * Holds four drawable resource ids, assigned once in a static initializer when the class loads,
 * for the select, unselect and submit backgrounds.
 */
package advise.view;

import com.bingtuan.android.app.R;

public final class AdviseIconIds {
    public static final int selectBgId;
    public static final int unselectBgId;
    public static final int submitBtnId;
    public static final int submitUnableBgId;

    static {
        selectBgId = R.drawable.advise_select_bg;
        submitBtnId = R.drawable.advise_submit_btn;
        submitUnableBgId = R.drawable.advise_submit_unable_bg;
        unselectBgId = R.drawable.advise_unselect_bg;
    }
}
