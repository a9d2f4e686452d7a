package cn.pelnevik.lib.views.imageview;

import android.view.View;

/**
 * A helper class that is meant to be used for measuring a
 * {@link View} with a given aspect ratio.
 */
public class AspectRatioMeasurer {

    private double ratio;
    private Integer measuredWidth = null;
    private Integer measuredHeight = null;

    /**
     * Creates a new aspect ratio measurer.
     * @param ratio A number representing the aspect ratio to use
     *      for the measurement.
     */
    public AspectRatioMeasurer(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Gets the last measured height from measure2(int, int).
     * @return The measured height.
     * @throws IllegalStateException Thrown if called before the
     *      first call to measure2.
     */
    public int getMeasuredHeight() {
        if (measuredHeight == null) {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }

        return measuredHeight;
    }

    /**
     * Gets the last measured width from measure2(int, int).
     * @return The measured width.
     * @throws IllegalStateException Thrown if called before the
     *      first call to measure2.
     */
    public int getMeasuredWidth() {
        if (measuredWidth == null) {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }

        return measuredWidth;
    }

    /**
     * Measures with the ratio given at construction; the result is read back through the getters.
     */
    public void measure2(int originalWidthSpec, int originalHeightSpec)
    {
        measureWithRatio(originalWidthSpec, originalHeightSpec, ratio);
    }

    public void measureWithRatio(int originalWidthSpec, int originalHeightSpec, double ratio)
    {
        // Obtain the width and height constraints
        int originalWidth = Integer.MAX_VALUE;
        // UNSPECIFIED means no bound, so the size is treated as unlimited.
        int originalHeight = Integer.MAX_VALUE;
        if (View.MeasureSpec.getMode(originalWidthSpec) != View.MeasureSpec.UNSPECIFIED)
            originalWidth = View.MeasureSpec.getSize(originalWidthSpec);
        if (View.MeasureSpec.getMode(originalHeightSpec) != View.MeasureSpec.UNSPECIFIED)
            originalHeight = View.MeasureSpec.getSize(originalHeightSpec);

        int measuredWidth = 0;
        int measuredHeight = 0;
        int widthMode = View.MeasureSpec.getMode(originalWidthSpec);
        int heightMode = View.MeasureSpec.getMode(originalHeightSpec);
        if(heightMode == View.MeasureSpec.EXACTLY && widthMode == View.MeasureSpec.EXACTLY) {
            //Parent has told us how big to be. So be it.
            measuredWidth = originalWidth;
            measuredHeight = originalHeight;
        }
        else if(heightMode == View.MeasureSpec.EXACTLY) {
            //Only the height is fixed. Adjust the width to keep the ratio
            measuredWidth = (int) Math.min(originalHeight*ratio, originalWidth);
            measuredHeight = (int) (measuredWidth/ratio);
        }
        else if(widthMode == View.MeasureSpec.EXACTLY) {
            //Only the width is fixed. Adjust the height to keep the ratio
            measuredHeight = (int) Math.min(originalWidth/ratio, originalHeight);
            // Width is rounded up so it is never narrower than measuredHeight*ratio would need.
            measuredWidth = (int) Math.ceil(measuredHeight*ratio);
        }
        else {
            //Neither is fixed. Fit within the bounds at the given ratio.
            if(originalWidth > originalHeight*ratio) {
                measuredHeight = originalHeight;
                measuredWidth = (int)(measuredHeight*ratio);
            }
            else {
                measuredWidth = originalWidth;
                measuredHeight = (int) (measuredWidth/ratio);
            }
        }
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        return;
    }

}
