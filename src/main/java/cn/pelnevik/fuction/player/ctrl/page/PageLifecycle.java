/*
 * Callbacks a page component receives for create, start, stop, destroy, visibility changes and
 * back presses, plus notify hooks.
 */
package cn.pelnevik.fuction.player.ctrl.page;

public interface PageLifecycle {
    void onCreate();
    void onStart();
    void onStop();
    void onDestroy();
    void onVisibleChanged(boolean becomesVisible, boolean isMoveToState);

    boolean onBackPressed();

    void notifyStop();

    void notifyStart();

    void notifyReStart();
}
