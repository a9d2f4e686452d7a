/*
 * Names the drawable ids the cloud-help module reads: the two praise states, a top mark and a
 * status badge for each of the five states named, each taken from the R.drawable entry of the same
 * name.
 */
package core.app.module.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudhelpDrawableRes {

    public static final int praiseNormal = R.drawable.praiseNormal;
    public static final int praiseSelected = R.drawable.praiseSelected;
    public static final int statusPrivate = R.drawable.statusPrivate;
    public static final int statusProcessing = R.drawable.statusProcessing;
    public static final int statusPublic = R.drawable.statusPublic;
    public static final int statusReturned = R.drawable.statusReturned;
    public static final int statusSubmitted = R.drawable.statusSubmitted;
    public static final int topIcon = R.drawable.topIcon;
}
