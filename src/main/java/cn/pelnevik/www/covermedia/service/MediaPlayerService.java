/*
 * Bare service with no behavior; binding to it returns null, so clients cannot bind.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaPlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
