/*
 * Names the color ids for reply text, link text and disabled text, each taken from the R.color
 * entry of the same name.
 */
package core.app.module.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudhelpColorRes {

    public static final int disabledText = R.color.disabledText;
    public static final int linkText = R.color.linkText;
    public static final int replyText = R.color.replyText;
}
