package app.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves share images to files and hands them to other apps through the app's FileProvider.
 */
public class ImageFileHelper {
    private static final String SHARE_DIR = "share";

    /**
     * Saves the bitmap as a PNG in the app's external cache (internal cache when there is none);
     * null when it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return writePng(bitmap, new File(dir, SHARE_DIR));
    }

    /**
     * Saves the bitmap as a PNG in the app's internal cache; null when it cannot be written.
     */
    public static File saveBitmapToCache(Bitmap bitmap, Context context) {
        return writePng(bitmap, new File(context.getCacheDir(), SHARE_DIR));
    }

    private static File writePng(Bitmap bitmap, File dir) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    /**
     * A content URI for the file that the given package may read; null when the file is missing
     * or not under a FileProvider path.
     */
    public static Uri getShareUri(Context context, String path, String packageName) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Uri getShareFileUri(Context context, String path, String packageName) {
        return getShareUri(context, path, packageName);
    }
}
