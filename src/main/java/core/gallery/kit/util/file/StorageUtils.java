/*
 * Returns the absolute path of the app's pictures folder, falling back to a Pictures folder under
 * internal files when external storage gives null, and creating the folder and its missing parents
 * when needed.
 */
package core.gallery.kit.util.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders the gallery writes its captures to.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The app's own pictures folder (external when mounted), created when missing.
     */
    public static String getPhotoDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
