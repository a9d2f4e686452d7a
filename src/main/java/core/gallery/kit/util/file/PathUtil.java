/*
 * Turns a path into a uri, either through FileProvider when handing it to another app or as a file
 * uri for use inside the app, and turns a uri back into a path through FileUtils.
 */
package core.gallery.kit.util.file;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.pelnevik.lib.common.utils.FileUtils;

import java.io.File;

/**
 * Converts between file paths and uris for the gallery's camera and crop screens.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * The uri of the file: a content uri through the app's file provider when another app (the
     * camera) is to write it, else a plain file uri.
     */
    public static Uri pathConvertUri(Context context, String path, boolean forOtherApp) {
        File file = new File(path);
        if (forOtherApp) {
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return FileUtils.getPathFromUri(context, uri);
    }
}
