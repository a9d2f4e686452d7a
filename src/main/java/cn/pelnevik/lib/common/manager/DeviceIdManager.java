package cn.pelnevik.lib.common.manager;

import android.content.Context;

import shared.core.common.base.api.DeviceIdSource;

public class DeviceIdManager {
    private static String currentId = "";

    private static DeviceIdSource provider = new DeviceIdProvider();

    public static synchronized String getDeviceId(Context context) {
        currentId = provider.fetchDeviceId(context);
        return currentId;
    }
}
