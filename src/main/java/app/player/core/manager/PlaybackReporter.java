package app.player.core.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the music stream volume while started and tells its listeners the new volume as a
 * percentage of the maximum, so players can follow the hardware volume keys (0 reads as muted).
 */
public class PlaybackReporter {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /** Told the music volume, 0..100, each time it changes. */
    public interface ControlListener {
        void onVolumeChanged(int volumePercentage);
    }

    private final Context context;
    private final List<ControlListener> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    public PlaybackReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(ControlListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ControlListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                    report();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        listeners.clear();
    }

    private void report() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int percent = max <= 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
        for (ControlListener l : listeners) {
            l.onVolumeChanged(percent);
        }
    }
}
