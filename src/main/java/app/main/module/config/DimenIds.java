package app.main.module.config;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class DimenIds {

    public static final int PAGE_NUMBER_TEXT_SIZE = R.dimen.page_number_text_size;
    public static final int PAGE_TOTAL_TEXT_SIZE = R.dimen.page_total_text_size;
}
