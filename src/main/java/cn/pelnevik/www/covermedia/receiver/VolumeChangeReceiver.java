/*
 * onReceive acts only on VOLUME_CHANGED_ACTION for the music stream, and it reads the current
 * level from the AudioManager given to the constructor.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.www.covermedia.event.VolumeChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the media volume: a volume of 0 mutes the players, any other value unmutes them, and a
 * VolumeChangeEvent tells the screens.
 */
public class VolumeChangeReceiver extends BroadcastReceiver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final AudioManager audioManager;

    public VolumeChangeReceiver(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing stream-type extra reads as -1, which never equals STREAM_MUSIC, so such
        // broadcasts are ignored just like those for other streams.
        if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())
                || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC
                || audioManager == null) {
            return;
        }
        boolean muted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
        // The global mute state is set before the event is posted, so subscribers that read
        // PlayerGlobalState already see the new value.
        PlayerGlobalState.getInstance().setMuted(muted);
        EventBus.getDefault().post(new VolumeChangeEvent(muted));
    }
}
