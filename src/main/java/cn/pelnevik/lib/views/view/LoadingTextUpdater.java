/*
 * Advances the loading text one step per tick, cycling tickCount 0 to 1 to 2 and back to 0. It
 * shows the message with one, two, then three trailing dots, padded with spaces so every string
 * has the same length.
 */
package cn.pelnevik.lib.views.view;

import android.widget.TextView;

class LoadingTextUpdater implements Runnable {
    final LoadingTextTask task;
    LoadingTextUpdater(LoadingTextTask loadingTextTask){
        this.task = loadingTextTask;
    }

    public void run() {
        if(task.tickCount == 0) {
            task.tickCount = 1;
            task.textView.setText("正在加载中，请稍候·  ");
        }else if (task.tickCount == 1){
            task.tickCount = 2;
            task.textView.setText("正在加载中，请稍候·· ");
        }
        else {
            task.textView.setText("正在加载中，请稍候···");
            task.tickCount = 0;
        }
    }
}
