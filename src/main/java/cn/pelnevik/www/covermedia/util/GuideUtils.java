/*
 * Marks the guide as shown by storing guideVersion, currently 1, under the preference key read
 * from string resources.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import android.content.Context;

import com.bingtuan.android.app.R;

public class GuideUtils {
    private static int guideVersion=1;
    public static void markGuideShown(Context context){
        PreferenceUtils.putInt(context, context.getString(R.string.preference_guided), guideVersion);
    }
}
