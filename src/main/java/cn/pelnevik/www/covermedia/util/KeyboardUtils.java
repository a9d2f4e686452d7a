/*
 * Hides the soft keyboard and reports when it opens or closes. Open state is inferred from how
 * much of the window's root view the visible frame leaves uncovered, recomputed on every global
 * layout, and the listener is called only when that state changes.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard: hiding it and hearing when it opens or closes.
 */
public class KeyboardUtils {

    /** The keyboard counts as open when it covers more than this part of the screen. */
    private static final float OPEN_RATIO = 0.15f;

    private KeyboardUtils() {
    }

    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isOpen);
    }

    public static void hideKeyboard(Activity activity) {
        // With nothing focused, the decor view's window token is used, so the call still targets
        // this window.
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Calls the listener each time the keyboard opens or closes in this activity.
     */
    public static void setKeyboardListener(Activity activity, final OnKeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Null until the first layout, so the first callback always reports the current state.
            private Boolean lastOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                // Example: root height 2000 and visible bottom 1600 leave 400 covered, which is
                // more than 300, so the keyboard is open. A zero height always counts as closed.
                boolean open = height > 0 && (height - visible.bottom) > height * OPEN_RATIO;
                if (lastOpen == null || lastOpen != open) {
                    lastOpen = open;
                    listener.onKeyboardChange(open);
                }
            }
        });
    }
}
