/*
 * Computes a width and height that keep a fixed width-to-height ratio from a pair of Android
 * measure specs, for views that call measure from their own onMeasure and then read the result
 * back. Each measure call overwrites the stored size, so the getters hold meaningful values only
 * after measure has run; before that both are zero.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

/**
 * Measures a view that keeps a fixed width:height ratio. The width comes from the measure spec
 * and the height follows it; when only the height is known the width follows the height.
 */
public class AspectRatioHelper {

    private final double ratio;
    private int width;
    private int height;

    /**
     * @param ratio width divided by height, e.g. 16/9
     */
    public AspectRatioHelper(double ratio) {
        this.ratio = ratio;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Only the height is known here, so the width is derived from it; e.g. height 90 with
        // ratio 16/9 gives width round(160.0) = 160.
        if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode != View.MeasureSpec.UNSPECIFIED) {
            height = heightSize;
            width = (int) Math.round(height * ratio);
        } else {
            width = widthSize;
            // A ratio of zero or below yields height 0 instead of being divided by; e.g. width 320
            // with ratio 16/9 gives height 180.
            height = ratio > 0 ? (int) Math.round(width / ratio) : 0;
            // A height that does not fit an exact height limit shrinks the width with it.
            if (heightMode == View.MeasureSpec.EXACTLY && heightSize > 0 && height > heightSize && widthMode != View.MeasureSpec.EXACTLY) {
                // E.g. width 320, ratio 16/9 and an exact height of 150: the wanted 180 does not
                // fit, so the height becomes 150 and the width round(266.67) = 267.
                height = heightSize;
                width = (int) Math.round(height * ratio);
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the same stored value as getWidth, and getMeasuredHeight matches getHeight.
     */
    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }
}
