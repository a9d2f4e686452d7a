/*
 * Resolves the app's storage directories, preferring external app storage when mounted and falling
 * back to internal storage, and creates each directory when it is requested. Version lookups read
 * the app's own PackageInfo. The file helpers save bitmaps, map a path to a MIME type, turn a file
 * or content uri into a path or a cached copy, and delete files. Failures are logged through
 * LogUtils and returned as false, null, an empty string or 0.
 */
package cn.pelnevik.lib.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's directories, its version, and small file helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    // ---- version ------------------------------------------------------------------------------

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // NameNotFoundException is the only checked failure, and both callers turn the
            // resulting null into an empty name or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // ---- directories --------------------------------------------------------------------------

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The app's own root directory (external files dir when mounted, else internal files dir). */
    public static File getRootDir(Context context) {
        // getExternalFilesDir can return null even when storage is mounted, so the internal files
        // dir is the fallback in both cases.
        File dir = isSdCardMounted() ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return ensure(dir);
    }

    public static File getCacheDir(Context context) {
        File dir = isSdCardMounted() ? context.getExternalCacheDir() : null;
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return ensure(dir);
    }

    public static File getCacheDirectory(Context context) {
        return getCacheDir(context);
    }

    public static File getImageDir(Context context) {
        // The image, media, ad and apk subdirectories live under the root; web lives under the
        // cache dir, which the system may clear.
        return ensure(new File(getRootDir(context), "image"));
    }

    public static File getMediaDir(Context context) {
        return ensure(new File(getRootDir(context), "media"));
    }

    public static File getAdDir(Context context) {
        return ensure(new File(getRootDir(context), "ad"));
    }

    public static File getApkDir(Context context) {
        return ensure(new File(getRootDir(context), "apk"));
    }

    public static File getWebDir(Context context) {
        return ensure(new File(getCacheDir(context), "web"));
    }

    public static File getPublicDcimDir(Context context) {
        // The public DCIM and Downloads folders are used when the platform returns them; otherwise
        // the app's own image or apk dir is used.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return ensure(dir == null ? getImageDir(context) : dir);
    }

    public static File getPublicApkDir(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return ensure(dir == null ? getApkDir(context) : dir);
    }

    private static File ensure(File dir) {
        // A failed mkdirs is not reported: the directory is returned either way, and a null dir is
        // returned as null.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // ---- files --------------------------------------------------------------------------------

    /** Writes the bitmap as JPEG (PNG for a .png path) to the path; true when written. */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (TextUtils.isEmpty(path) || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Only a .png suffix, in any case, selects PNG. Every other path is written as JPEG at
        // quality 90, a setting that PNG ignores.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // try-with-resources closes the stream even when compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }

    /** The MIME type the path's extension stands for, or null. */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // getFileExtensionFromUrl returns an empty extension for names it cannot parse, and the
        // fallback then takes everything after the last dot. Example: photo.JPG gives JPG, which
        // is lowercased to jpg before the lookup.
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        if (TextUtils.isEmpty(ext)) {
            int dot = path.lastIndexOf('.');
            ext = dot >= 0 ? path.substring(dot + 1) : "";
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    /** The file path a file: or content: uri stands for, or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is treated as a plain path, just like a file uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Some providers have no DATA column or leave it null, so a negative index falls
                // through to the null result.
                int i = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (i >= 0) {
                    return cursor.getString(i);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * The file behind the uri; a content uri with no readable path is copied into the cache
     * directory first. Null when it cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        String path = getPathFromUri(context, uri);
        // A path that exists but cannot be read is treated like no path, and the content is copied
        // instead.
        if (path != null && new File(path).canRead()) {
            return new File(path);
        }
        if (uri == null) {
            return null;
        }
        // The copy is named from the uri's hash, so repeated calls for the same uri overwrite the
        // same cache file. Math.abs of Integer.MIN_VALUE stays negative, which puts a minus sign
        // in the name in that one case.
        File target = new File(getCacheDir(context), "uri_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the loop also stops if a read returns 0.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
    }

    public static boolean deleteFile(Context context, File file) {
        // True only when the file existed and this delete succeeded; a directory that is not empty
        // fails.
        return file != null && file.exists() && file.delete();
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteRecursively(Context context, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, so the loop runs only for directories. The
        // children's results are not checked, and the return value is the result of deleting file
        // itself.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(context, child);
            }
        }
        return file.delete();
    }
}
