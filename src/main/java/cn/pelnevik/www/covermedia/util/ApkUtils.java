/*
 * Reads metadata from an APK archive on disk and computes an MD5 fingerprint of any file. The
 * package-name and version-code lookups share one pattern: ask PackageManager to parse the
 * archive, and return a sentinel ("" or -1) when the manager or the parsed info is missing or
 * anything throws. computeMd5 streams the file in 1 KiB chunks through MessageDigest and formats
 * the digest with toHex.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class ApkUtils {

    /**
     * 16进制MD5字符转换
     */
    private static String toHex(byte digest[]) {
        StringBuilder sb = new StringBuilder("");
        if (digest != null && digest.length > 0) {
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF treats the byte as unsigned, so byte -1 gives "ff" rather than
                // "ffffffff". A single digit such as 10 gives "a", which is padded to "0a".
                String md5 = Integer.toHexString(0xFF & digest[i]);
                if (md5.length() < 2) {
                    sb.append(0);
                }
                sb.append(md5);
            }
            return sb.toString();
        }
        // Null or empty digests yield null, not an empty string.
        return null;
    }

    /**
     * 获取apk包的包名
     *
     * @return 包名
     */
    public static String getApkPackageName(Context context, String path) {
        String result = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return result;
            }
            // Parses the archive at path without installing it. The result is null when the file
            // is missing or isn't a readable APK, which leaves the sentinel in place.
            PackageInfo packageInfo
                    = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return result;
            }
            result = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取apk包的versionCode
     *
     * @return versionCode
     */
    public static int getApkVersionCode(Context context, String path) {
        // -1 is returned for every failure case, so callers can't tell a missing file from an
        // unparsable one.
        int result = -1;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return result;
            }
            PackageInfo packageInfo
                    = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return result;
            }
            result = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取MD5
     */
    public static String computeMd5(File file) {
        // A null path, a directory or a missing file returns "", the same value as a read failure,
        // so "" means no hash could be computed.
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }

        byte buffer[] = new byte[1024];
        int len;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            // read returns -1 at end of file, and only the len bytes actually read are fed to the
            // digest.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // MD5 produces 16 bytes, so a successful result is always 32 lowercase hex characters.
        return toHex(digest.digest());
    }
}
