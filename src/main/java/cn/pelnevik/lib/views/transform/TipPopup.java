/*
 * The Builder collects colour, pixel size, offset and text, then build creates the popup object.
 * init creates a transparent, untouchable PopupWindow around a TextView, and show places and
 * animates it; show does nothing until init has run. Each show dismisses a tip still on screen,
 * measures the text, positions it over the anchor, then runs a rise-and-fade whose end posts the
 * dismissal. setText stores the text and, once init has run, also updates the visible TextView.
 */
package cn.pelnevik.lib.views.transform;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text (such as "+1") that floats up from above an anchor view and fades out.
 */
public class TipPopup {
    /**
     * Shared length of the rise and the fade, which run together.
     */
    private static final long DURATION_MS = 800;

    private final Activity activity;
    private final int textColor;
    private final int textSize;
    private final int offset;
    /**
     * Not final, so setText can change it before or after init.
     */
    private String text;
    private PopupWindow popup;
    private TextView textView;

    private TipPopup(Builder builder) {
        this.activity = builder.activity;
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.offset = builder.offset;
        this.text = builder.text;
    }

    /** Creates the popup window; call once before show. */
    public void init() {
        textView = new TextView(activity);
        textView.setTextColor(textColor);
        // A size of 0, the Builder default, keeps the TextView's default text size.
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setText(text);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable, so taps reach the views underneath while the tip floats.
        popup.setTouchable(false);
        popup.setOutsideTouchable(false);
    }

    public void setText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Shows the text centred above the anchor, moved up by the offset (a negative offset moves it
     * down), and removes it when the animation ends.
     */
    public void show(View anchor) {
        // Returns when init has not run, when the anchor is not attached to a window
        // (showAsDropDown needs its token), or when the activity is finishing.
        if (popup == null || anchor == null || anchor.getWindowToken() == null || activity.isFinishing()) {
            return;
        }
        // A tip still showing from an earlier call is dismissed, so a new show starts fresh.
        if (popup.isShowing()) {
            popup.dismiss();
        }
        // Measured with unspecified specs to get the text's natural size before the popup lays it
        // out.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        // Example: anchor 100×40, text 30×20, offset 10 gives x = 35 and y = -70. From the
        // anchor's bottom, the text's bottom lands 10 px above the anchor's top.
        int y = -anchor.getHeight() - textView.getMeasuredHeight() - offset;
        popup.showAsDropDown(anchor, x, y);

        AnimationSet animation = new AnimationSet(true);
        // Moves up by its own height while fading out.
        animation.addAnimation(new TranslateAnimation(0, 0, 0, -textView.getMeasuredHeight()));
        animation.addAnimation(new AlphaAnimation(1f, 0f));
        animation.setDuration(DURATION_MS);
        // fillAfter keeps the faded, raised state until the dismissal runs.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // The dismissal is posted and checks again that the popup is still showing and the
                // activity is not finishing, because either can change during the animation.
                textView.post(() -> {
                    if (popup.isShowing() && !activity.isFinishing()) {
                        popup.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        textView.startAnimation(animation);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Colour used when setTextColor is never called.
         */
        private int textColor = Color.RED;
        private int textSize;
        private int offset;
        private String text = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** Text size in pixels. */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Extra distance in pixels above the anchor. */
        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public TipPopup build() {
            return new TipPopup(this);
        }
    }
}
