/*
 * Checks and requests Android runtime permissions in three groups: location, camera and storage.
 * Each has-check calls isGranted, which asks ContextCompat about every permission of the group.
 * Each request method hands the same group to ActivityCompat with its own request code, so the
 * answer arrives in the activity's permission-result callback under 7002, 7003 or 7004. The
 * is-variants only forward to the has-variants.
 */
package cn.pelnevik.lib.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：检查与申请。申请码 7002 定位（精确与粗略两项），7003 相机，7004 存储（读与写两项）
 */
public class PermissionUtils {
    /**
     * The result callback tells the groups apart only by these codes, so they must stay distinct.
     */
    public static final int REQUEST_CODE_LOCATION = 7002;
    public static final int REQUEST_CODE_CAMERA = 7003;
    public static final int REQUEST_CODE_STORAGE = 7004;

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True only when every listed permission is granted; the first missing one ends the loop with
     * false, and an empty list gives true.
     */
    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs both fine and coarse location, so with only coarse granted this returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        return isGranted(context, LOCATION_PERMISSIONS);
    }

    public static boolean isLocationGranted(Context context) {
        return hasLocationPermission(context);
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean isCameraGranted(Context context) {
        return hasCameraPermission(context);
    }

    public static boolean hasStoragePermission(Context context) {
        return isGranted(context, STORAGE_PERMISSIONS);
    }

    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
    }

    /**
     * False after the user denied the permission for good ("don't ask again").
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // It is also false before the permission was ever requested, so only true shows that the
        // user has already denied it once.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
