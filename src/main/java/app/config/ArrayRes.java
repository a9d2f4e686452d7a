/*
 * Names the media_pick_options array resource as a static int id.
 */
package app.config;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ArrayRes {

    public static final int media_pick_options = R.array.media_pick_options;
}
