/*
 * Static helpers for the upgrade download. They read the package name, version and MD5 hash of a
 * downloaded APK and read this app's own label and icon. checkApkStatus checks a downloaded file
 * against this app and the stored download version, and on a mismatch deletes the file and resets
 * the stored download keys. Lookup failures are caught and reported as empty strings, -1 or null.
 */
package cn.pelnevik.lib.upgrade;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.FileUtils;

import upgrade.lib.resources.UpgradeStrings;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class ApkUtil {

    /**
     * Posts to the UI thread, so it can be called from a background download task.
     */
    public static void showToast(final Context context, final int resid) {
        TaskManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogToastUtils.showToast(context, resid);
            }
        });
    }

    /**
     * Passes only when the archive's package name equals this app's and its version code, as text,
     * equals the stored download version. An unreadable archive gives "" and -1, so it fails and
     * is reset.
     */
    public static boolean checkApkStatus(Context context, String apkPath) {
        if (!getApkPackageName(context, apkPath).equals(context.getPackageName())
                || !String.valueOf(ApkUtil.getApkVersionCode(context, apkPath)).equals(PreferenceUtils.getString2(context, context.getString(UpgradeStrings.key_download_version)))) {
            ApkUtil.resetDownload(context, apkPath);
            ApkUtil.showToast(context, UpgradeStrings.apk_check_failed);
            return false;
        }

        return true;
    }

    /**
     * Each byte is masked to 0-255 and written as two hex digits, zero-padded: 0x0A gives "0a" and
     * -1 gives "ff". A null or empty array gives null.
     */
    private static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        if (bArray != null && bArray.length > 0) {
            for (int i = 0; i < bArray.length; i++) {
                int v = bArray[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    sb.append(0);
                }
                sb.append(hv);
            }
            return sb.toString();
        } else {
            return null;
        }

    }

    /**
     * Reads the archive without installing it. It returns "" when the package manager or the
     * parsed info is null, or when parsing throws.
     */
    public static String getApkPackageName(Context context, String apkPath) {
        String packageName = "";

        try {
            PackageManager pckManager = context.getPackageManager();
            if (pckManager == null)
                return "";

            PackageInfo packageInfo = pckManager.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);

            if (packageInfo == null)
                return "";

            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }

    public static String getApkVersionName(Context context, String apkPath) {
        String versionName = "";

        try {

            PackageManager pckManager = context.getPackageManager();
            if (pckManager == null)
                return "";

            PackageInfo packageInfo = pckManager.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);

            if (packageInfo == null)
                return "";

            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns -1 when the archive cannot be read, which never matches a stored version string.
     */
    public static int getApkVersionCode(Context context, String apkPath) {
        int versionCode = -1;

        try {
            PackageManager pckManager = context.getPackageManager();
            if (pckManager == null)
                return -1;

            PackageInfo packageInfo = pckManager.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo == null)
                return -1;

            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Streams the file in 1024-byte chunks so large APKs are not loaded whole. It returns "" for a
     * path that is not a regular file or on a read error, and otherwise lower-case hex of the MD5
     * digest.
     */
    public static String getApkMd5(String fileName) {
        File f = new File(fileName);
        if (!f.isFile()) {
            return "";
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(f);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }

            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return bytesToHexString(digest.digest());
    }

    /**
     * Resolves the label through its resource ID. If that lookup throws, for example on a zero ID,
     * the error is caught and "" is returned.
     */
    public static String getApkName(Context context) {
        String name = "";
        try {
            PackageManager pckManager = context.getApplicationContext().getPackageManager();
            if (pckManager == null)
                return "";

            ApplicationInfo applicationInfo = pckManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo == null)
                return "";

            int labelRid = applicationInfo.labelRes;

            name = context.getResources().getString(labelRid);

            if (TextUtils.isEmpty(name)) {
                name = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static Bitmap getApkIcon(Context context) {

        try {
            PackageManager pckManager = context.getApplicationContext().getPackageManager();
            if (pckManager == null)
                return null;

            ApplicationInfo applicationInfo = pckManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo == null)
                return null;

            Drawable icon = pckManager.getApplicationIcon(applicationInfo);

            // An icon that is not a BitmapDrawable throws ClassCastException here; it is caught,
            // and null is returned.
            BitmapDrawable bd = (BitmapDrawable) icon;

            return bd.getBitmap();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deletes the file and clears the stored URL and MD5. The stored version is set to "0", so the
     * next checkApkStatus fails unless a new download records its version.
     */
    private static void resetDownload(Context context, String apkPath) {
        FileUtils.deleteRecursively(context, new File(apkPath));
        PreferenceUtils.putString2(context, context.getString(UpgradeStrings.key_download_url), "");
        PreferenceUtils.putString2(context, context.getString(UpgradeStrings.key_download_version), "0");
        PreferenceUtils.putString2(context, context.getString(UpgradeStrings.key_download_md5), "");
    }

}
