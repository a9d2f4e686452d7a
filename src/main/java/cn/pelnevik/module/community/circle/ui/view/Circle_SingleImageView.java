/*
 * Image view that clips its drawing to a rectangle, a rounded rectangle with per-corner switches,
 * or a circle, and can force a width-to-height ratio. Attributes are read once in the constructor.
 * onMeasure applies the ratio, onLayout records the size and rebuilds the clip path, and onDraw
 * clips the canvas with that path before the image is drawn. Setters that change the shape rebuild
 * the path and redraw. Setters that change type or ratio request a new layout instead.
 */
package cn.pelnevik.module.community.circle.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import lib.app.common.community.res.CircleStyleables;

import cn.pelnevik.lib.views.imageview.AspectRatioMeasurer;

public class Circle_SingleImageView extends AppCompatImageView {
    /**
     * 0 plain (no clipping), 1 rounded rectangle, 2 circle; onDraw clips only for 1 and 2.
     */
    private int type;
    private float radius;
    /**
     * Values of 0 or less leave measuring to the superclass; type 2 overwrites this with 1.
     */
    private float ratio;
    private boolean leftTopEnabled = true;
    private boolean leftBottomEnabled = true;
    private boolean rightTopEnabled = true;
    private boolean rightBottomEnabled = true;

    private int width;
    private int height;
    private Path clipPath;
    private PaintFlagsDrawFilter drawFilter;
    private AspectRatioMeasurer shape;
    /**
     * The ratio the cached measurer was built with, so a new one is made only when the ratio
     * changes.
     */
    private float shapeRatio;

    public Circle_SingleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle_SingleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Uses the width and height saved in the last onLayout. Before the first layout both are 0, so
     * the path is empty until layout runs.
     */
    private void updateClipPath() {
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingStart();
        int paddingRight = getPaddingEnd();

        clipPath.reset();
        // Type 0 matches no case, so the path stays reset and empty.
        switch (type) {
            case 1:
                if (radius > 0) {
                    //用于创建圆角矩形的radius参数必须是一个8个元素的数组，分别代表左上角，右上角，右下角，左下角四个圆角半径
                    float[] outerRadii = new float[8];
                    if (leftTopEnabled) {
                        outerRadii[0] = radius;
                        outerRadii[1] = radius;
                    }
                    if (rightTopEnabled) {
                        outerRadii[2] = radius;
                        outerRadii[3] = radius;
                    }
                    if (rightBottomEnabled) {
                        outerRadii[4] = radius;
                        outerRadii[5] = radius;
                    }
                    if (leftBottomEnabled) {
                        outerRadii[6] = radius;
                        outerRadii[7] = radius;
                    }

                    clipPath.addRoundRect(paddingLeft, paddingTop,
                            width - paddingRight, height - paddingBottom,
                            outerRadii, Path.Direction.CW);
                } else {
                    clipPath.addRect(paddingLeft, paddingTop,
                            width - paddingRight, height - paddingBottom, Path.Direction.CW);
                }

                break;
            case 2:
                // Half the padded width and half the padded height, with the smaller one used as
                // the radius. For width 120 with 10 px padding on each side and height 80 with no
                // padding, these are 50 and 40, so the radius is 40, centred at (60,40).
                float innerEdge = (width - paddingLeft - paddingRight) / 2f;
                float outerEdge = (height - paddingTop - paddingBottom) / 2f;
                float radius = Math.min(innerEdge, outerEdge);
                clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
                break;
        }
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * With XML attributes the default type is 1. Without them the type is 0, so no clipping
     * happens unless setType is called.
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, CircleStyleables.SingleImageView);
            type = a.getInteger(CircleStyleables.SingleImageView_type, 1);
            // getDimension returns pixels, so the 4 dp default is converted with dpToPx to match.
            radius = a.getDimension(CircleStyleables.SingleImageView_radius, dpToPx(4));
            ratio = a.getFloat(CircleStyleables.SingleImageView_ratio, 0f);
            leftTopEnabled = a.getBoolean(CircleStyleables.SingleImageView_leftTopEnable, true);
            leftBottomEnabled = a.getBoolean(CircleStyleables.SingleImageView_leftBottomEnable, true);
            rightTopEnabled = a.getBoolean(CircleStyleables.SingleImageView_rightTopEnable, true);
            rightBottomEnabled = a.getBoolean(CircleStyleables.SingleImageView_rightBottomEnable, true);
            a.recycle();
        } else {
            type = 0;
            radius = dpToPx(4);
            ratio = 0f;
            leftTopEnabled = true;
            leftBottomEnabled = true;
            rightTopEnabled = true;
            rightBottomEnabled = true;
        }

        clipPath = new Path();
        // Adds anti-aliasing and bitmap filtering when drawing, which smooths the clipped edges.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The filter and clip must be set before super.onDraw so the image is drawn inside the
        // path.
        if (type == 1 || type == 2) {
            canvas.setDrawFilter(drawFilter);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //这里获取的是屏幕像素
        width = getWidth();
        height = getHeight();
        if (type == 2) {
            // For the circle type the radius field becomes half the height, for example 40 for an
            // 80 px high view.
            radius = height / 2f;
        }
        updateClipPath();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //假如类型是圆
        if (type == 2) {
            //指定为一比一
            ratio = 1f;
        }

        if (ratio > 0) {
            // Created again whenever the ratio in effect differs from the one it was built with.
            if (shape == null || shapeRatio != ratio) {
                shape = new AspectRatioMeasurer(ratio);
                shapeRatio = ratio;
            }

            // The measurer works out a size from both specs and the ratio, and
            // setMeasuredDimension applies that size instead of the superclass result.
            shape.measure2(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(shape.getMeasuredWidth(), shape.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置左下角圆角是否可用
     */
    public void setLeftBottomEnable(boolean enable) {
        leftBottomEnabled = enable;
        updateClipPath();
        invalidate();
    }

    /**
     * 设置左上角圆角是否可用
     */
    public void setLeftTopEnable(boolean enable) {
        leftTopEnabled = enable;
        updateClipPath();
        invalidate();
    }


    /**
     * 设置圆角大小,单位:像素
     */
    public void setRadius(int radius) {
        // A radius of 0 or less is ignored and the old radius is kept, but the path is still
        // rebuilt and redrawn.
        if (radius > 0) {
            this.radius = radius;
        }
        updateClipPath();
        invalidate();
    }

    public void setRadiusInDp(int radius) {
        // Converts to pixels and truncates: 4 dp at density 2.625 is 10.5, which becomes 10.
        setRadius((int) dpToPx(radius));
    }

    /**
     * 设置当前view的宽高比例
     */
    public void setRatio(float ratio) {
        // The ratio only affects measuring, so a new layout is requested; onLayout then rebuilds
        // the clip path.
        this.ratio = ratio;
        requestLayout();
        invalidate();
    }

    /**
     * 设置右下角圆角是否可用
     */
    public void setRightBottomEnable(boolean enable) {
        rightBottomEnabled = enable;
        updateClipPath();
        invalidate();
    }

    /**
     * 设置右上角圆角是否可用
     */
    public void setRightTopEnable(boolean enable) {
        rightTopEnabled = enable;
        updateClipPath();
        invalidate();
    }

    /**
     * 0为平面矩形,1为圆角矩形,2为圆形
     */
    public void setType(int type) {
        // Type changes both the measured ratio and the clip shape, so a new layout is requested to
        // run onMeasure and onLayout again.
        this.type = type;
        requestLayout();
        invalidate();
    }
}
