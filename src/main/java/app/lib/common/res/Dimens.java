/*
 * Three dimension ids for dialogs from the generated R class; resolve them through Resources to
 * get density-scaled pixels.
 */
package app.lib.common.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Dimens {

    public static final int dialog_message_padding = R.dimen.dialog_message_padding;
    public static final int dialog_message_text_size = R.dimen.dialog_message_text_size;
    public static final int dialog_width = R.dimen.dialog_width;
}
