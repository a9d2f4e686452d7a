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
        // Silently drops the broadcast when the connectivity service is unavailable, so
        // subscribers get no event at all.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Devices lacking either radio type report null here and never post any status, not even
        // 0.
        if (mobile == null || wifi == null) {
            return;
        }
        // 0: 无网络, 1: 移动网络, 2: WiFi
        if (mobile.isConnected() || wifi.isConnected()) {
            // Mobile is checked first, so when both are connected the event carries 1, not 2.
            if (mobile.isConnected()) {
                EventBus.getDefault().post(new NetStatusChangeEvent(1));
                return;
            }
            if (wifi.isConnected()) {
                EventBus.getDefault().post(new NetStatusChangeEvent(2));
                return;
            }
            return;
        }
        // Posted only when neither mobile nor WiFi reports connected.
        EventBus.getDefault().post(new NetStatusChangeEvent(0));
    }
}
