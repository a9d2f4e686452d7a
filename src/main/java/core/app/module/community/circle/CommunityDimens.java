/*
 * Names the dimension ids for circle item margins, for the first item and for the rest, and for
 * tab text size in normal and selected state, each taken from the R.dimen entry of the same name.
 */
package core.app.module.community.circle;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CommunityDimens {

    public static final int circle_item_first_margin = R.dimen.circle_item_first_margin;
    public static final int circle_item_margin = R.dimen.circle_item_margin;
    public static final int tab_text_size_normal = R.dimen.tab_text_size_normal;
    public static final int tab_text_size_selected = R.dimen.tab_text_size_selected;
}
