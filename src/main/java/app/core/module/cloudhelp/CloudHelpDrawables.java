/*
 * Holds one drawable id copied unchanged from the app's generated R class.
 */
package app.core.module.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudHelpDrawables {

    public static final int ic_video_detail_play_btn = R.drawable.ic_video_detail_play_btn;
}
