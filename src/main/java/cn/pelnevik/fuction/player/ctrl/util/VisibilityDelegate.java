/*
 * Turns four host-forwarded inputs into one visible flag. The inputs are onActivityCreated,
 * onResume, onPause and setUserVisibleHint, and each one calls update. update recomputes the flag
 * and returns early when nothing changed; otherwise it tells the callback first and the listeners
 * second. Listeners also get the autoplay switch folded in, so they can be told false while the
 * page itself stays visible.
 */
package cn.pelnevik.fuction.player.ctrl.util;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out whether a fragment's page is visible to the user: its activity is created, it is
 * resumed, not hidden and its user-visible hint is on. Each change goes to the callback and then to
 * the listeners (players), which are told "visible" only while autoplay is enabled.
 */
public class VisibilityDelegate {

    public interface Callback {
        /**
         * @param innerAct true when the change came from the host's own lifecycle (pause/resume),
         *                 false when the page was switched to or away from
         */
        void onPageVisibleChanged(boolean visible, boolean innerAct);

        /** Sets the fragment's user-visible hint without telling the delegate again. */
        void applyUserVisibleHint(boolean visible);

        void setAutoPlayEnabled(boolean enabled);

        boolean isPageVisible();
    }

    public interface Listener {
        void onVisibilityChanged(boolean visibleToUser, boolean innerAct);
    }

    private final Fragment fragment;
    private final Callback callback;
    private final List<Listener> listeners = new ArrayList<>();
    private boolean ready;
    private boolean resumed;
    /**
     * Starts true, so a host that never sets a hint counts as visible once it is ready and
     * resumed.
     */
    private boolean userVisibleHint = true;
    private boolean autoPlayEnabled = true;
    private boolean visible;

    public VisibilityDelegate(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void addListener(Listener listener) {
        // A null or already-added listener is ignored, so each listener is told at most once per
        // change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** True once the fragment's activity is created. */
    public boolean isReady() {
        return ready;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAutoPlayEnabled(boolean enabled) {
        if (autoPlayEnabled == enabled) {
            return;
        }
        // Only the listeners hear about this change; visible and the callback are left alone.
        // Example: on a visible page with autoplay turned off, listeners get (false, false) while
        // isVisible() still returns true.
        autoPlayEnabled = enabled;
        notifyListeners(false);
    }

    public void onActivityCreated() {
        ready = true;
        update(false);
    }

    public void onResume() {
        resumed = true;
        update(true);
    }

    public void onPause() {
        resumed = false;
        update(true);
    }

    public void setUserVisibleHint(boolean visibleToUser) {
        userVisibleHint = visibleToUser;
        update(false);
    }

    private void update(boolean innerAct) {
        // isHidden is read only here, so a hide or show takes effect at the next lifecycle or hint
        // call.
        boolean now = ready && resumed && userVisibleHint && !fragment.isHidden();
        if (now == visible) {
            return;
        }
        visible = now;
        callback.onPageVisibleChanged(visible, innerAct);
        notifyListeners(innerAct);
    }

    private void notifyListeners(boolean innerAct) {
        // Iterates over a copy so that a listener may add or remove listeners from inside its
        // callback without a ConcurrentModificationException.
        List<Listener> copy = new ArrayList<>(listeners);
        for (Listener listener : copy) {
            listener.onVisibilityChanged(visible && autoPlayEnabled, innerAct);
        }
    }
}
