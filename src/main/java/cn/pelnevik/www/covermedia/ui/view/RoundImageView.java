/*
 * An image view that is measured square and clipped to a rounded rectangle. onMeasure forces a 1:1
 * size through AspectRatioHelper, and onLayout records the final width and height. onDraw then
 * builds a path from those sizes and the corner radius and clips the canvas to it before the image
 * is drawn.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.www.covermedia.ui.widget.AspectRatioHelper;

public class RoundImageView extends AppCompatImageView {
    private AspectRatioHelper measurer;
    /**
     * Corner radius in pixels, default 6, used directly as path coordinates with no density
     * scaling.
     */
    private int radius = 6;

    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so nothing is clipped; clipping is also
        // skipped when either side is not larger than the radius.
        if (viewWidth > radius && viewHeight > radius) {
            Path path = new Path();

            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            // Each corner is a quadratic curve whose control point is the true corner; with radius
            // 6 on a view 100 wide, the top-right curve runs from (94,0) to (100,6).
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth-radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measurer == null) {
            measurer = new AspectRatioHelper(1.0);
        }
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    public void setRadius(int radius) {
        // Zero or negative values are ignored, and the current radius and drawing stay as they
        // are.
        if (radius > 0) {
            this.radius = radius;
            invalidate();
        }
    }
}
