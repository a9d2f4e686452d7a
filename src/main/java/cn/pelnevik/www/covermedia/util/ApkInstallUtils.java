/*
 * Turns a download location into a URI the package installer can open and starts it with a view
 * intent. A failure to start is printed and otherwise ignored.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public final class ApkInstallUtils {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    private ApkInstallUtils() {
    }

    /**
     * @param uriPath the download's local URI, a {@code file://} or {@code content://} URI (a
     *                bare path also works)
     */
    public static void install(Context context, String uriPath) {
        if (context == null || TextUtils.isEmpty(uriPath)) {
            return;
        }
        Uri uri = Uri.parse(uriPath);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getScheme() == null ? uriPath : uri.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // installer open a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
