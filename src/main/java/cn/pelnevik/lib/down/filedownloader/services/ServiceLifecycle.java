/*
 * Package-private contract with two callbacks: binding, returning an IBinder, and start commands.
 */
package cn.pelnevik.lib.down.filedownloader.services;

import android.content.Intent;
import android.os.IBinder;

interface ServiceLifecycle {

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);
}
