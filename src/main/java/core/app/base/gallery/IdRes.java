/*
 * Exposes three view-tag ids from the app's R class under fixed names for gallery code.
 */
package core.app.base.gallery;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class IdRes {

    public static final int tagBucketId = R.id.tagBucketId;
    public static final int tagFolderPosition = R.id.tagFolderPosition;
    public static final int tagImageNum = R.id.tagImageNum;
}
