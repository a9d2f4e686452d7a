/*
 * Builds an intent for the system crop action, starts it for a result, and reads the answer back.
 * The caller starts with startCrop, then in onActivityResult matches REQUEST_CROP and uses
 * getCropResultUri on success or getError when the result code is RESULT_ERROR.
 */
package core.gallery.kit.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops an image with the system crop page. The result comes back to the activity's
 * onActivityResult with request code 69; result code 96 reports a failed crop.
 */
public final class CropUtils {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    /**
     * Key under which getError looks for a Serializable Throwable.
     */
    private static final String EXTRA_ERROR = "crop_error";

    private CropUtils() {
    }

    /**
     * aspectX/aspectY give the frame's ratio; maxWidth/maxHeight of 0 leave the output size to the
     * crop page.
     */
    public static void startCrop(Activity activity, Uri source, Uri destination, float aspectX, float aspectY,
                                 int maxWidth, int maxHeight) {
        // The result is written to destination rather than returned in the intent, since
        // return-data is false, and the read and write grant flags let the crop app open both
        // uris.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (aspectX > 0 && aspectY > 0) {
            // Aspect values are rounded to whole numbers: 16f and 9f give 16 and 9, while 1.5f and
            // 1f give 2 and 1.
            intent.putExtra("aspectX", Math.round(aspectX)).putExtra("aspectY", Math.round(aspectY));
        }
        // Both sizes must be positive; if either is 0, neither extra is sent.
        if (maxWidth > 0 && maxHeight > 0) {
            intent.putExtra("outputX", maxWidth).putExtra("outputY", maxHeight);
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The cropped image: the Uri given as output, or the one the crop page returns.
     */
    public static Uri getCropResultUri(Intent result) {
        Uri output = result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return output != null ? output : result.getData();
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
