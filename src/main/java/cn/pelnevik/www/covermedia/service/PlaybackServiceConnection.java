/*
 * Keeps the playback interface handed over when a bound service connects and forwards stop and
 * pause requests to it. Until the first connection the field is null, so both requests are
 * skipped, and a RemoteException from either call is printed and swallowed.
 */
package cn.pelnevik.www.covermedia.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.pelnevik.www.covermedia.PlaybackService;

public class PlaybackServiceConnection implements ServiceConnection {

    private PlaybackService playbackService;

    public void stopRemote() {
        try {
            if (playbackService != null) {
                playbackService.stop();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void pauseRemote() {
        try {
            if (playbackService != null) {
                playbackService.pause();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This is the only place the interface is assigned; no other method sets or clears it.
        playbackService = PlaybackService.PlaybackServiceStub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
