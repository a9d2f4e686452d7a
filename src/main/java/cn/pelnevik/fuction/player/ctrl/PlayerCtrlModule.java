/*
 * Module with priority 100, name "PlayerCtrl" and type 1, which uses PlayerCtrlDataSource as its
 * data source. On init it registers a NetworkChangeReceiver for connectivity broadcasts on the
 * provided context and sets the global muted flag from the music stream volume.
 */
package cn.pelnevik.fuction.player.ctrl;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import app.core.lib.module.base.BaseInvokeHandlerModule;
import cn.pelnevik.lib.standard.context.ContextProvider;

import cn.pelnevik.fuction.player.ctrl.receiver.NetworkChangeReceiver;

/**
 * 播放控制模块
 */

public class PlayerCtrlModule extends BaseInvokeHandlerModule<PlayerCtrlDataSource> {


    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    protected PlayerCtrlDataSource createDataSource() {
        return new PlayerCtrlDataSource();
    }

    @Override
    public String getName() {
        return "PlayerCtrl";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onInit() {
        // The base initialisation runs before the receiver and the volume check.
        super.onInit();
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextProvider.getContext().registerReceiver(networkChangeReceiver, intentFilter);

        //获取音量,设置是否静音
        AudioManager audioManager = (AudioManager) ContextProvider.getContext().getSystemService(Context.AUDIO_SERVICE);
        // A music volume of 0 or less marks playback as muted, and any positive volume leaves it
        // unmuted.
        int mVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        PlayerGlobalState.getInstance().setMuted(mVolume <= 0);
    }
}
