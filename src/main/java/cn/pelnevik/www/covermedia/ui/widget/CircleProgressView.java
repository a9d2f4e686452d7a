/*
 * Draws progress as a filled circle. It paints a background disk, then a wedge swept clockwise
 * from the top for progress over maxProgress, then a smaller inner disk that hides the wedge's
 * middle to leave a ring, and finally the progress number with a percent sign. onSizeChanged sets
 * the radius that onDraw uses, and setCurrentProgress clamps the value, notifies the
 * ProgressListener and triggers a redraw.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bingtuan.android.app.R;

public class CircleProgressView extends View {
    private int radius;
    private int backgroundColor;
    private int innerColor;
    private int arcColor;
    private int textColor;

    /**
     * 当前进度
     */
    private int progress = 0;
    /**
     * 最大进度
     */
    private int maxProgress;
    private Paint paint;
    private int strokeWidth;
    private int textSize;

    private ProgressListener listener;


    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // Attributes are read by index into R.styleable.L, so each index must match that
        // styleable's order. The defaults are a white background and inner disk, a blue arc and
        // text, max 100, stroke 10 and text size 10.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.L);
        backgroundColor = typedArray.getColor(0, 0xFFFFFFFF);
        innerColor = typedArray.getColor(2, 0xFFFFFFFF);
        arcColor = typedArray.getColor(4, 0xFF0000FF);
        textColor = typedArray.getColor(1, 0xFF0000FF);
        maxProgress = typedArray.getInteger(3, 100);
        strokeWidth = typedArray.getInteger(6, 10);
        textSize = typedArray.getInteger(5, 10);
        typedArray.recycle();
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景色
        paint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        // 绘制弧形
        paint.setColor(arcColor);


        // The float-bounds drawArc overload needs API 21; below it no wedge is drawn. As a sweep
        // example, progress 25 of 100 gives 90 degrees, from 12 to 3 o'clock.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            canvas.drawArc(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2 + radius, -90, (float) progress / maxProgress * 360, true, paint);
        }

        // 再绘制一个正圆
        paint.setColor(innerColor);
        // The inner radius is the radius minus the stroke in pixels: radius 100 px with stroke 10
        // dp at density 2 leaves an 80 px disk and a 20 px ring.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics()), paint);
        // 绘制字体
        paint.setColor(textColor);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics()));
        // The label is the raw progress, so it equals the wedge's percentage only when maxProgress
        // is 100.
        String text = progress + "%";
        canvas.drawText(text, getWidth() / 2 - paint.measureText(text) / 2, getHeight() / 2 + paint.measureText("%") / 2, paint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 测量 当宽高都为WRAP_CONTENT时的宽高
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // 200 goes straight to setMeasuredDimension, giving 200 by 200 pixels when both sides
            // wrap content.
            widthMeasureSpec = 200;
            heightMeasureSpec = 200;
        } else if (widthMode == MeasureSpec.AT_MOST) { // 当宽为WRAP_CONTENT时的宽度
            widthMeasureSpec = heightMeasureSpec;
        } else if (heightMode == MeasureSpec.AT_MOST) {// 当高为WRAP_CONTENT时的高度
            heightMeasureSpec = widthMeasureSpec;
        } else {
            // When neither side is AT_MOST, the size from super.onMeasure stands.
            return;
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置圆的半径
        if (w > h) {
            // Half the shorter side, e.g. 300 by 200 gives a radius of 100.
            radius = h / 2;
        } else {
            radius = w / 2;
        }
    }

    /**
     * 设置进度及刷新
     *
     * @param currentProgress
     */
    public void setCurrentProgress(int currentProgress) {
        // Clamping example with maxProgress 100: -5 becomes 0 and fires onMin, and 150 becomes 100
        // and fires onMax. onProgressChanged then gets the clamped value. Exactly 0 or 100 also
        // fires onMin or onMax.
        if (currentProgress <= 0) {
            currentProgress = 0;
            if (listener != null) {
                listener.onMin();
            }
        }

        if (currentProgress >= maxProgress) {
            currentProgress = maxProgress;
            if (listener != null) {
                listener.onMax();
            }
        }
        this.progress = currentProgress;
        if (listener != null) {
            listener.onProgressChanged(currentProgress);
        }
        invalidate();

    }


    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onMin();

        void onMax();

        void onProgressChanged(int progress);
    }
}
