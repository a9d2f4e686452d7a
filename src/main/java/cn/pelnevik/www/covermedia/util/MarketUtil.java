/*
 * Builds a view intent for the store page of the running package and starts it from the given
 * activity. A device without a store app gets a toast instead of a crash.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cn.pelnevik.lib.common.utils.ToastUtils;

/**
 * Opens the app's page in an app store so the user can rate it.
 */
public final class MarketUtil {

    private MarketUtil() {
    }

    /**
     * Opens market://details for this package; without any store app a toast says so.
     */
    public static void openMarket(Activity activity) {
        // A null activity is ignored silently, with no toast.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // The store page opens in its own task rather than on top of this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "未找到应用市场");
        }
    }
}
