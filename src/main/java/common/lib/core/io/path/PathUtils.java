/*
 * Converts between file paths and Uris for the camera, crop and media code. getUriFromPath gives a
 * FileProvider Uri when another app needs access, and otherwise looks the path up in the media
 * store. getPathFromUri goes the other way for file and media-store Uris. Both lookups use the
 * _data column.
 */
package common.lib.core.io.path;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns file paths into Uris and back.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * For another app to write or read the file (the camera, a crop page) the Uri comes from the
     * app's FileProvider. Otherwise it is the media-store Uri of the file, or a file Uri when the
     * media store does not know the file.
     */
    public static Uri getUriFromPath(Context context, String path, boolean forOtherApp) {
        File file = new File(path);
        if (forOtherApp) {
            // Parent folders are made first so the other app can create the file inside them.
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // The authority is the package name plus ".fileProvider"; getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the file's
            // folder.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        Uri collection = MediaStore.Files.getContentUri("external");
        // Looks for the row whose _data equals the path exactly; try-with-resources closes the
        // cursor on every return.
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0)));
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file or media-store Uri; null when the Uri names no readable path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Reads the _data column; a missing row or a null value in it gives null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (IllegalArgumentException e) {
                // The provider has no _data column (e.g. a FileProvider Uri).
            }
        }
        // Any other scheme, such as http, gives null.
        return null;
    }
}
