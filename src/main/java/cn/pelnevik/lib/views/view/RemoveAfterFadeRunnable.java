/*
 * Detaches the faded view from its container, then resets its alpha to 1 so the view is no longer
 * left at the faded-out alpha of 0.
 */
package cn.pelnevik.lib.views.view;

import android.view.ViewGroup;

class RemoveAfterFadeRunnable implements Runnable {
    final FadeOutListener listener;


    RemoveAfterFadeRunnable(FadeOutListener listener){
        this.listener = listener;
    }

    public void run() {
        ((ViewGroup) listener.container).removeView(listener.view);
        listener.view.setAlpha(1);
    }
}
