/*
 * Holds one color id copied from the app's generated R class.
 */
package app.core.module.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudHelpColors {

    public static final int more_text_mask = R.color.more_text_mask;
}
