/*
 * Timer task for the animated loading text: each tick runs on the Timer's background thread and
 * only posts a LoadingTextUpdater to the given handler, which changes the TextView and advances
 * tickCount.
 */
package cn.pelnevik.lib.views.view;

import android.os.Handler;
import android.widget.TextView;

import java.util.TimerTask;

class LoadingTextTask extends TimerTask {
    final StatusViewManager owner;
    final Handler handler;
    final TextView textView;
    int tickCount = 0;

    LoadingTextTask(StatusViewManager statusViewManager, Handler handler, TextView textView){
        this.owner = statusViewManager;
        this.handler = handler;
        this.textView = textView;
    }

    public void run() {
        handler.post(new LoadingTextUpdater(this));
    }
}
