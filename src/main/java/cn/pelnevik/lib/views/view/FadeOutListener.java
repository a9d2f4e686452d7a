/*
 * Listens to a status overlay's fade-out: when the alpha animation ends it posts a
 * RemoveAfterFadeRunnable to the parent container, which detaches the view and restores its alpha.
 * Start, repeat and cancel callbacks do nothing.
 */
package cn.pelnevik.lib.views.view;

import android.animation.Animator;
import android.view.View;

class FadeOutListener implements Animator.AnimatorListener {
    final StatusViewManager owner;
    final View container;
    final View view;
    FadeOutListener(StatusViewManager statusViewManager, View parent, View v){
        this.owner = statusViewManager;
        this.container = parent;
        this.view = v;
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        try {
            container.post(new RemoveAfterFadeRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
    }
}
