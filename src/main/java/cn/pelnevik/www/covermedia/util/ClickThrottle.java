/*
 * Limits actions to one every two seconds per key, storing the last allowed time in preferences so
 * the limit outlasts the process.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import android.content.Context;

public class ClickThrottle {

	public synchronized static boolean isActionAllowed(Context context, String key) {
		long now = System.currentTimeMillis();
		long interval = Math.abs(now - PreferenceUtils.getLong(context, key, 0L));
		if (interval > 2000L) {
			// Only allowed calls update the stamp, so the window counts from the last success; the
			// first call reads 0 and passes.
			PreferenceUtils.putLong(context, key, now);
			return true;
		}
		return false;
	}
}
