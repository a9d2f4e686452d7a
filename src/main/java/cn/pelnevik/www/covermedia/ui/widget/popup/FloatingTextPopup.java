/*
 * Shows a short text in a popup window placed just above an anchor view, then slides the text by a
 * vertical offset while fading it out, and dismisses the window when that animation ends. The
 * Builder collects colour, pixel text size, offset and text, and the private constructor turns
 * them into the TextView that is the popup's whole content. show(View) remembers its anchor so
 * that show() can replay on it. reset() cancels a running float and puts alpha and translation
 * back to their start values.
 */
package cn.pelnevik.www.covermedia.ui.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text ("+1") that rises from a view and fades out, shown after a like.
 */
public class FloatingTextPopup extends PopupWindow {

    /**
     * Length of the rise-and-fade animation in milliseconds.
     */
    private static final long DURATION = 800;

    private final Activity activity;
    private final TextView textView;
    private final int offsetY;
    /**
     * The last view passed to show(View), stored even when that call returns early; null until the
     * first call.
     */
    private View anchor;

    private FloatingTextPopup(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.offsetY = builder.offsetY;
        textView = new TextView(activity);
        textView.setTextColor(builder.textColor);
        // The size is in raw pixels, so the builder's default of 40 is 40 px on every screen
        // density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        textView.setBackgroundColor(builder.backgroundColor);
        textView.setGravity(Gravity.CENTER);
        textView.setText(builder.text);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background, so only the TextView's own background colour is
        // visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable and not focusable, so touches go to the views underneath and the popup
        // never takes focus from them.
        setTouchable(false);
        setFocusable(false);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Only replaces the text; the popup is not shown by this call.
     */
    public void showText(String text) {
        setText(text);
    }

    /**
     * Floats the text up from the middle of the anchor.
     */
    public void show(View anchor) {
        this.anchor = anchor;
        // A popup needs the anchor's window token to attach to, so a detached anchor or a
        // finishing activity means nothing is shown.
        if (anchor == null || anchor.getWindowToken() == null || activity.isFinishing()) {
            return;
        }
        // Dismissing first makes a repeated call restart the float from the anchor rather than
        // leave the old window in place.
        if (isShowing()) {
            dismiss();
        }
        // Measured unconstrained so the size is known before placing. Example: anchor at screen
        // (100, 500), 80 px wide, text 40×30 px: x = 100 + (80 − 40) / 2 = 120, y = 500 − 30 =
        // 470, so the text sits centred just above the anchor.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = location[1] - textView.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // A previous float left the text at alpha 0 and shifted by offsetY, so both are restored
        // before animating again.
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        // With the defaults the text moves 60 px up while alpha goes from 1 to 0 over 800 ms; the
        // end action then dismisses the window if it is still showing.
        textView.animate().translationY(offsetY).alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }).start();
    }

    /**
     * Stops a running float and hides it.
     */
    public void reset() {
        // Stops the animation where it is, then restores the start state so the next show begins
        // fully visible at the anchor.
        textView.animate().cancel();
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        if (isShowing()) {
            dismiss();
        }
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    /**
     * Shows again over the view it was shown over last; nothing before a first show(View).
     */
    public void show() {
        // Replays on the remembered anchor, which show(View) stores even when its checks made it
        // return without showing.
        if (anchor != null) {
            show(anchor);
        }
    }

    /**
     * Defaults are red text on a transparent background, 40 px, moving 60 px upwards, with empty
     * text; every setter returns the builder for chaining, and the short names such as textColor
     * only forward to the set… methods.
     */
    public static class Builder {
        private final Activity activity;
        private int textColor = Color.RED;
        private int backgroundColor = Color.TRANSPARENT;
        private int textSize = 40;
        /**
         * Negative values move the text up, because screen y grows downwards.
         */
        private int offsetY = -60;
        private String text = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder textColor(int color) {
            return setTextColor(color);
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * @param px text size in pixels
         */
        public Builder setTextSize(int px) {
            this.textSize = px;
            return this;
        }

        public Builder textSize(int px) {
            return setTextSize(px);
        }

        /**
         * How far the text moves while it fades; negative is upwards.
         */
        public Builder setYOffset(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            return setYOffset(offsetY);
        }

        public Builder offsetY(int offsetY) {
            return setYOffset(offsetY);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder text(String text) {
            return setText(text);
        }

        public FloatingTextPopup build() {
            return new FloatingTextPopup(this);
        }
    }
}
