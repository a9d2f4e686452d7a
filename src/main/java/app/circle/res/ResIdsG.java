/*
 * Keeps the string ids for the image-upload error and loading messages, assigned once when the
 * class loads.
 */
package app.circle.res;

import com.bingtuan.android.app.R;

public final class ResIdsG {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = R.string.editor_image_upload_error;
        resIdSecond = R.string.editor_image_upload_loading;
    }
}
