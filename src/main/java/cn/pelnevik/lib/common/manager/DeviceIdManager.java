/*
 * Passes requests to a DeviceIdProvider through the StringProvider interface, one caller at a
 * time, and remembers the last id returned.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;

import app.sign.api.StringProvider;

public class DeviceIdManager {
    private static String currentId = "";

    private static StringProvider provider = new DeviceIdProvider();

    public static synchronized String getDeviceId(Context context) {
        currentId = provider.provide(context);
        return currentId;
    }
}
