/*
 * Shows an image measured square with a ratio of 1. Before drawing, it clips the canvas to a
 * rectangle with rounded corners. onLayout caches the view's size, and onDraw uses that size to
 * trace the clip path. Because of this, the clip always matches the size from the latest layout
 * pass.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    /**
     * The corner radius is in pixels, with a default of 6.
     */
    private int radius = 6;
    private float viewWidth;
    private float viewHeight;
    private AspectRatioMeasurer measurer;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is skipped when either side is no larger than the radius. For example, a view 4
        // px wide with a radius of 6 is drawn unclipped.
        if (this.viewWidth > this.radius && this.viewHeight > this.radius) {
            // The path runs clockwise along the edges. At each corner it curves with a quadratic
            // segment whose control point is the true corner, and it ends where it started.
            Path path = new Path();
            path.moveTo((float)this.radius, 0.0F);
            path.lineTo(this.viewWidth - (float)this.radius, 0.0F);
            path.quadTo(this.viewWidth, 0.0F, this.viewWidth, (float)this.radius);
            path.lineTo(this.viewWidth, this.viewHeight - (float)this.radius);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - (float)this.radius, this.viewHeight);
            path.lineTo((float)this.radius, this.viewHeight);
            path.quadTo(0.0F, this.viewHeight, 0.0F, this.viewHeight - (float)this.radius);
            path.lineTo(0.0F, (float)this.radius);
            path.quadTo(0.0F, 0.0F, (float)this.radius, 0.0F);
            // The clip is set before super.onDraw, so the image drawable is cut to the shape. The
            // view background is drawn earlier by View.draw and is not clipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = (float)this.getWidth();
        this.viewHeight = (float)this.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.measurer == null) {
            this.measurer = new AspectRatioMeasurer(1.0D);
        }
        this.measurer.measure2(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.measurer.getMeasuredWidth(), this.measurer.getMeasuredHeight());
    }


    /**
     * Values of zero or below are ignored. The view is not invalidated, so the change shows on the
     * next draw.
     */
    public void setRadius(int radius) {
        if (radius > 0) {
            this.radius = radius;
        }

    }
}
