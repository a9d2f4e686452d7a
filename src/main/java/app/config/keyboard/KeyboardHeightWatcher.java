/*
 * Detects the soft keyboard by watching the height of the activity's content view on each global
 * layout. The first non-zero height becomes the baseline. On each change the listener hears
 * whether the height differs from the baseline and by how much.
 */
package app.config.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private int lastHeight;
    private int initialHeight;

    private View contentView;

    private KeyboardListener listener;

    public KeyboardHeightWatcher(Activity activity) {
        // With a null activity, or when no content view is found, nothing is registered and no
        // callbacks follow.
        if (activity == null) {
            return;
        }
        contentView = findContentView(activity);
        if (contentView != null) {
            registerLayoutListener();
        }
    }

    private void registerLayoutListener() {
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int currentHeight = contentView.getHeight();
        // A zero height means the view is not laid out yet, so it is skipped and can never become
        // the baseline.
        if (currentHeight == 0) {
            return;
        }
        boolean convert = false;
        if (lastHeight == 0) {
            lastHeight = currentHeight;
            initialHeight = currentHeight;
        } else {
            if (lastHeight != currentHeight) {
                lastHeight = currentHeight;
                convert = true;
            }
        }
        if (convert) {
            boolean show = initialHeight != currentHeight;
            // Example: with a baseline of 1800 and a current height of 1100, the listener gets
            // visible with 700, and a return to 1800 gives hidden with 0.
            int height = show ? (initialHeight - currentHeight) : 0;
            if (listener != null) {
                listener.onKeyboardChanged(show, height);
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean visible, int keyboardHeight);
    }
}
