/*
 * Turns each connectivity broadcast into a NetStatusChangeEvent posted on the default EventBus. It
 * reads the mobile and Wi-Fi networks separately rather than the active network, and posts at most
 * one event per broadcast.
 */
package cn.pelnevik.fuction.player.ctrl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service no state can be read, so no event is posted at all, not even 0.
        if (manager == null) {
            return;
        }
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Devices lacking a radio type report null here; that type counts as not connected.
        boolean mobileConnected = mobile != null && mobile.isConnected();
        boolean wifiConnected = wifi != null && wifi.isConnected();
        // 0: 无网络, 1: 移动网络, 2: WiFi
        if (mobileConnected || wifiConnected) {
            if (mobileConnected) {
                EventBus.getDefault().post(new NetStatusChangeEvent(1));
                return;
            }
            if (wifiConnected) {
                EventBus.getDefault().post(new NetStatusChangeEvent(2));
                return;
            }
            return;
        }
        EventBus.getDefault().post(new NetStatusChangeEvent(0));
    }
}
