/*
 * Clips a FrameLayout's drawing to a rounded rectangle. The corner radius comes from the
 * RoundFrameLayout styleable, or defaults to 4 dp. The clip path is rebuilt on every layout from
 * the current size. onDraw applies it, with antialias and bitmap filtering added to every paint,
 * before the normal drawing.
 */
package cn.pelnevik.www.covermedia.ui.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.bingtuan.android.app.R;

public class RoundFrameLayout extends FrameLayout {
    private PaintFlagsDrawFilter drawFilter;
    private Path clipPath;
    private RectF rect;
    private float radius;


    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
            // Index 0 of the styleable is read as the radius in pixels. If the value is missing,
            // it falls back to 4 dp.
            radius = ta.getDimension(0, dpToPx(4));
            ta.recycle();
        } else {
            radius = dpToPx(4);
        }
        // FrameLayout skips onDraw by default, so without this call the clip would never be
        // applied.
        setWillNotDraw(false);
        rect = new RectF();
        clipPath = new Path();
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero skips both the draw filter and the clip.
        if (radius > 0) {
            canvas.setDrawFilter(drawFilter);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    /**
     * The int is taken as dp. requestLayout makes onLayout rebuild the path with the new radius.
     */
    public void setRadius(int radius){
        this.radius=dpToPx(radius);
        requestLayout();
    }
}
