/*
 * Works out the app's distribution channel from WalleChannelReader, falls back to "test" when none
 * is found, and appends "_" plus the package version code. The combined value is kept in a static
 * field, so later calls return it without reading the package again.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

import cn.pelnevik.lib.common.utils.LogUtils;

public class ChannelManager {
    private static String TAG = "CLManager";
    private static String channel = "";

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        channel = WalleChannelReader.getChannel(context.getApplicationContext());
        // The literal text "null" is treated the same as a missing channel.
        if (TextUtils.isEmpty(channel) || channel.equals("null")) {
            channel = "test";
        }

        try {
            PackageInfo pi;
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return channel + "_0";
            }
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return channel + "_0";
            }
            // Example: channel "test" with versionCode 12 becomes "test_12", and that is what the
            // cache check at the top returns from then on.
            channel = channel + "_" + pi.versionCode;
            LogUtils.i(TAG, "getCLFromAssets channel:" + channel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return channel + "_0";
        }

        return channel;
    }

}
