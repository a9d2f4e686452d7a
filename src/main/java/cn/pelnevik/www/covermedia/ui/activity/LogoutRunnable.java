/*
 * Pool-thread task queued by logout in SetActivity; it empties two cached news lists in the local
 * database.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class LogoutRunnable implements Runnable {

    final SetActivity activity;

    LogoutRunnable(SetActivity activity) {this.activity = activity;}

    @Override
    public void run() {
        DbManager.getInstance().clearNewsListFrom3();
        DbManager.getInstance().clearNewsListFrom2();
    }
}
