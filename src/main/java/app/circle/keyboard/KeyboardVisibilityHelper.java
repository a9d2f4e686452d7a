/*
 * Switches an input area between the soft keyboard and a custom panel shown in its place, keeping
 * an extra empty view visible while the input has focus. The constructor, reached through create,
 * hides both views and starts listening for global focus changes and for touches on the input.
 * When the context is an Activity, it also listens for layout passes to size the panel to the
 * keyboard's height. showPanelDelayed hides the keyboard and posts a shared runnable that shows
 * the panel 100 ms later; hidePanel and hideAll cancel that post. The listener receives true only
 * when the panel appears. release removes the listeners and drops the view references.
 */
package app.circle.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardVisibilityHelper {
    private EditText editText;
    private View emptyView;
    /**
     * Bound to the main looper so the delayed runnable changes views on the UI thread.
     */
    private final Handler handler;
    /**
     * One shared instance, so removeCallbacks can cancel a pending post. Despite its name, it
     * shows the panel.
     */
    private final Runnable hideRunnable;
    private OnVisibilityChangedListener listener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View panelView;
    private int keyboardHeight;
    /**
     * Reused on every layout pass instead of allocating a new Rect each time.
     */
    final Rect visibleFrame = new Rect();
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    @SuppressLint("ClickableViewAccessibility")
    private KeyboardVisibilityHelper(final EditText editText, final View emptyView, final View panelView) {
        this.editText = editText;
        this.emptyView = emptyView;
        this.panelView = panelView;
        // Both views start hidden until focus or a panel request shows them.
        emptyView.setVisibility(View.GONE);
        panelView.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.hideRunnable = () -> showPanel(panelView);
        this.focusListener = (oldFocus, newFocus) -> onFocusChanged(editText, emptyView, panelView, oldFocus, newFocus);
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        
        // Only an Activity context gets keyboard-height tracking; otherwise the panel keeps the
        // height from its own layout.
        if (editText.getContext() instanceof Activity) {
            final ViewGroup contentView = ((Activity) editText.getContext()).findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removes itself first, so it runs only on the first draw.
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    keyboardHeight = contentView.getHeight();
                    return true;
                }
            });
            Resources res = editText.getResources();
            int resId = res.getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to 0 when the system status_bar_height dimension is not found.
            int statusBarHeight = resId > 0 ? res.getDimensionPixelSize(resId) : 0;
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, res.getDisplayMetrics());
            
            layoutListener = () -> onGlobalLayout(contentView, statusBarHeight);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        
        // Touches go to onTouch, which returns false, so the input still handles them normally.
        editText.setOnTouchListener((v, event) -> {
            return onTouch(v, event);
        });
    }

    public static KeyboardVisibilityHelper create(EditText editText, View emptyView, View panelView) {
        return new KeyboardVisibilityHelper(editText, emptyView, panelView);
    }

    private void showPanel(View view) {
        view.setVisibility(View.VISIBLE);
        if (this.listener != null) {
            this.listener.onVisibilityChanged(true);
        }
    }

    // Leaving the input hides both views; entering it shows the empty view and the keyboard.
    private void onFocusChanged(EditText editText, View emptyView, View panelView, View oldFocus, View newFocus) {
        // Checked before newFocus, so focus leaving the input always hides both views and reports
        // false.
        if (oldFocus == editText) {
            emptyView.setVisibility(View.GONE);
            panelView.setVisibility(View.GONE);
            if (this.listener != null) {
                this.listener.onVisibilityChanged(false);
                return;
            }
            return;
        }
        
        if (newFocus == editText) {
            emptyView.setVisibility(View.VISIBLE);
            showKeyboard();
            panelView.setVisibility(View.GONE);
            if (this.listener != null) {
                // Reports false because the panel is hidden while the keyboard is up.
                this.listener.onVisibilityChanged(false);
            }
        }
    }

    private void onGlobalLayout(ViewGroup viewGroup, int statusBarHeight) {
        // Height hidden by the keyboard = content height − visible frame height − status bar. For
        // example, 2000 − 1100 − 60 gives a panel height of 840 px. With the keyboard closed the
        // result is near 0, and setPanelHeight ignores it, so the panel keeps the last keyboard
        // height.
        viewGroup.getWindowVisibleDisplayFrame(this.visibleFrame);
        int visibleHeight = this.visibleFrame.bottom - this.visibleFrame.top;
        setPanelHeight((viewGroup.getHeight() - visibleHeight) - statusBarHeight);
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Tapping the input while the panel shows swaps back to the keyboard, then ensures the
        // input has focus.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isPanelVisible()) {
                hidePanel();
            }
            view.requestFocus();
        }
        return false;
    }

    private void setPanelHeight(int height) {
        // A height of 10 px or less is treated as no keyboard, so the stored height is kept.
        if (this.panelView == null || height <= 10) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.panelView.getLayoutParams();
        // Writes only on change, because setLayoutParams requests a new layout and would otherwise
        // trigger another layout pass on every callback.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            this.panelView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hides both the panel and the keyboard, unlike hidePanel, which brings the keyboard back.
     */
    public void hideAll() {
        if (this.panelView != null) {
            this.panelView.setVisibility(View.GONE);
        }
        this.handler.removeCallbacks(this.hideRunnable);
        hideKeyboard();
        if (this.listener != null) {
            this.listener.onVisibilityChanged(false);
        }
    }

    public void hideKeyboard() {
        if (this.editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.editText.getContext().getSystemService("input_method");
        // Uses the input's window token with no flags.
        imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }

    public void hidePanel() {
        if (this.panelView != null) {
            this.panelView.setVisibility(View.GONE);
        }
        // Cancels a pending delayed show, so a panel about to appear stays hidden.
        this.handler.removeCallbacks(this.hideRunnable);
        showKeyboard();
        if (this.listener != null) {
            this.listener.onVisibilityChanged(false);
        }
    }

    /**
     * Call this when the views go away. It undoes the focus and layout registrations made in the
     * constructor; after it, calls that check editText or panelView for null do nothing.
     */
    public void release() {
        if (this.editText != null) {
            this.editText.getViewTreeObserver().removeOnGlobalFocusChangeListener(this.focusListener);
            if (this.editText.getContext() instanceof Activity && this.layoutListener != null) {
                ((Activity) this.editText.getContext()).findViewById(android.R.id.content)
                        .getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
        this.editText = null;
        this.panelView = null;
        this.handler.removeCallbacks(this.hideRunnable);
        hideKeyboard();
    }

    public boolean isPanelVisible() {
        return this.panelView != null && this.panelView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        if (this.editText == null) {
            return;
        }
        // Focus is requested before showSoftInput, which acts on the focused view.
        this.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.editText.getContext().getSystemService("input_method");
        imm.showSoftInput(this.editText, 0);
    }

    public void setListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the keyboard first and shows the panel 100 ms later; removing any earlier post leaves
     * at most one scheduled.
     */
    public void showPanelDelayed() {
        hideKeyboard();
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, 100L);
    }
}
