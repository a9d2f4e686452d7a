/*
 * An image view that clips its content, inside its padding, to a rounded rectangle (type 1) or a
 * circle (type 2), and can force a width-to-height ratio. Attributes read at construction set the
 * shape, radius, ratio and which corners are rounded. onLayout stores the size and rebuilds the
 * clip path, and onDraw applies that path with anti-aliasing before the image draws. The corner
 * and radius setters rebuild the path at once, while setType and setRatio request a new layout so
 * that measuring and the path are redone.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.bingtuan.android.app.R;
import cn.pelnevik.www.covermedia.ui.widget.AspectRatioHelper;

/**
 * 为了保证圆形头像显示没毛刺，当radius=halfHeight时，可以完美显示圆形头像。同时也支持配置四个角圆角和指定图片宽高比
 */
public class SingleImageView extends AppCompatImageView {

    /**
     * 1 means rounded rectangle and 2 means circle; any other value, such as the 0 set when there
     * are no attributes, turns clipping off in onDraw.
     */
    private int type;
    private float radius;
    private float ratio;
    private int viewWidth;
    private int viewHeight;
    private AspectRatioHelper measurer;
    /**
     * Rebuilt from viewWidth and viewHeight, so it describes a zero-size shape until the first
     * layout.
     */
    private Path clipPath;
    private PaintFlagsDrawFilter drawFilter;
    private boolean leftTopEnabled = true;
    private boolean leftBottomEnabled = true;
    private boolean rightTopEnabled = true;
    private boolean rightBottomEnabled = true;

    public SingleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 圆角矩形剪辑path
     */
    private void updateClipPath() {
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int start = getPaddingStart();
        int end = getPaddingEnd();
        // The path is cleared first, so a type other than 1 or 2 leaves it empty, and onDraw does
        // not use it then.
        clipPath.reset();
        if (type == 1) {
            if (radius > 0) {
                // Holds an x and y radius for each corner, clockwise from top-left: 0-1 top-left,
                // 2-3 top-right, 4-5 bottom-right, 6-7 bottom-left; a disabled corner keeps 0 and
                // stays square.
                float[] rect = new float[8];
                if (leftTopEnabled) {
                    rect[0]= radius;
                    rect[1]= radius;
                }
                if (rightTopEnabled) {
                    rect[2]= radius;
                    rect[3]= radius;
                }
                if (rightBottomEnabled) {
                    rect[4]= radius;
                    rect[5]= radius;
                }
                if (leftBottomEnabled) {
                    rect[6]= radius;
                    rect[7]= radius;
                }
                clipPath.addRoundRect(start,top,viewWidth-end, viewHeight-bottom,rect, Path.Direction.CW);
            } else {
                clipPath.addRect(start,top,viewWidth-end, viewHeight-bottom, Path.Direction.CW);
            }
        } else if (type == 2) {
            // The circle's radius is half the shorter padded side, centred on the whole view; a
            // 200x100 view with no padding gives radius 50 at (100,50).
            float shortSide = Math.min((viewWidth-start-end)/2f,(viewHeight-top-bottom)/2f);
            clipPath.addCircle(viewWidth/2f, viewHeight/2f, shortSide, Path.Direction.CW);
        }
    }

    private float dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.p2);
            // Attributes are read by index in the styleable. Defaults are type 1, radius 4dp,
            // ratio 0 (no forced ratio) and all four corners rounded.
            type = a.getInteger(6, 1); // 1 圆角矩形; 2 圆形
            radius = a.getDimension(4, dpToPx(4));
            ratio = a.getFloat(5, 0f);
            leftTopEnabled = a.getBoolean(1,true);
            leftBottomEnabled = a.getBoolean(0,true);
            rightTopEnabled = a.getBoolean(3,true);
            rightBottomEnabled = a.getBoolean(2,true);
            a.recycle();
        } else {
            // Without attributes the type is 0, so nothing is clipped until setType picks a shape.
            type = 0;
            radius = dpToPx(4);
            ratio = 0f;
            leftTopEnabled = true;
            leftBottomEnabled = true;
            rightTopEnabled = true;
            rightBottomEnabled = true;
        }
        clipPath = new Path();
        // 抗锯齿
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type == 1 || type ==2) {
            canvas.setDrawFilter(drawFilter);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (type == 2) {
            // For circles the radius follows half the height; the circle branch of updateClipPath
            // works out its own radius from the padded size.
            radius = viewHeight/2f;
        }
        updateClipPath();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A circle is always measured square, and ratio stays 1 even if the type is later changed
        // away from 2.
        if (type == 2) { ratio=1f;}
        if (ratio > 0) {
            if (measurer == null) {
                // Created on the first measured pass after construction or after setRatio, so it uses the current ratio.
                measurer = new AspectRatioHelper(ratio);
            }
            measurer.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
        } else {
            // A ratio of 0 or less falls back to normal ImageView measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setLeftBottomEnable(boolean leftBottomEnable) {
        this.leftBottomEnabled = leftBottomEnable;
        // Built from the size known now; before the first layout that size is zero, and onLayout
        // rebuilds the path anyway.
        updateClipPath();
        invalidate();
    }

    public void setLeftTopEnable(boolean leftTopEnable) {
        this.leftTopEnabled = leftTopEnable;
        updateClipPath();
        invalidate();
    }

    public void setRadius(int radius) {
        // A value of 0 or less keeps the old radius, but the path is still rebuilt and redrawn.
        if (radius > 0) {
            this.radius = radius;
        }
        updateClipPath();
        invalidate();
    }
    public void setRadiusInDp(int radius) {
        // Converts dp to pixels and truncates to int; 4 dp at density 2.0 becomes 8 px.
        setRadius((int)dpToPx(radius));
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Clearing the helper makes the next onMeasure create one with the new ratio.
        measurer = null;
        requestLayout();
        invalidate();
    }

    public void setRightBottomEnable(boolean rightBottomEnable) {
        this.rightBottomEnabled = rightBottomEnable;
        updateClipPath();
        invalidate();
    }

    public void setRightTopEnable(boolean rightTopEnable) {
        this.rightTopEnabled = rightTopEnable;
        updateClipPath();
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        // The new layout reruns onMeasure, which applies the square rule for type 2, and onLayout,
        // which rebuilds the path for the new shape.
        requestLayout();
        invalidate();
    }
}
