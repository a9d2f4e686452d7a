/*
 * One string id, maxSelectTip, forwarded unchanged from the app's R.string.
 */
package cn.pelnevik.lib.mediapick;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class MediaPickStringIds {

    public static final int maxSelectTip = R.string.maxSelectTip;
}
