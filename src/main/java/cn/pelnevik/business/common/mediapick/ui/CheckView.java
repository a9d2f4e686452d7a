/*
 * Draws a round selection badge of fixed size. It always has a stroked outer ring; inside it is
 * either a filled circle carrying the selection number or, when the number is Integer.MAX_VALUE, a
 * mask circle. All sizes are dp values scaled by screen density in init. Paints other than the
 * stroke are created lazily on first use. setCheckedNum and setEnabled only store state and
 * invalidate, so onDraw picks up the change.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    /**
     * 背景色
     */
    protected int fillColor;
    /**
     * 画笔
     */
    protected Paint fillPaint, strokePaint, maskPaint;
    protected TextPaint textPaint;
    /**
     * 默认大小
     */
    protected float size, outerRadius, strokeWidth, innerRadius, textSize;
    /**
     * Defaults to 0, so until setCheckedNum is called the badge draws as selected, showing "0".
     */
    protected int checkedNum;
    protected int strokeColor;
    protected boolean enabled = true;
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before init, because initStrokePaint copies strokeColor into the paint only once;
        // assigning it afterwards would not change the ring.
        strokeColor = Color.WHITE;
        init(context);
    }

    protected void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        // Example at density 2: size 80 px, ring radius 23 px, ring width 4 px, inner circle
        // radius 22 px, text 24 px.
        outerRadius = 11.5f * density;
        size = 40f * density;
        strokeWidth = 2 * density;
        innerRadius = 11f * density;
        textSize = 12f * density;

        fillColor = Color.parseColor("#F0523F");
        initStrokePaint();
    }

    protected void initFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
        }
    }

    protected void initMaskPaint() {
        if (maskPaint == null) {
            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setStyle(Paint.Style.FILL);
            int color = Color.parseColor("#80000000");
            maskPaint.setColor(color);
        }
    }

    protected void initStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
        }
    }
    protected void initTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);

            Typeface font = Typeface.create(Typeface.DEFAULT,Typeface.BOLD);
            textPaint.setTypeface(font);
            textPaint.setTextSize(textSize);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circles are centred at size / 2, which matches the exact size-by-size area forced in
        // onMeasure.
        canvas.drawCircle(size / 2f, size / 2f, outerRadius, strokePaint);
        if (checkedNum != Integer.MAX_VALUE) {
            initFillPaint();
            canvas.drawCircle(size / 2, size / 2, innerRadius, fillPaint);
            initTextPaint();
            String num = String.valueOf(checkedNum);
            // Centres the number. x leaves equal space on both sides of the measured text width.
            // Because ascent is negative, subtracting descent and ascent and then halving puts the
            // vertical middle of the glyphs on the canvas centre.
            int x = (int) (canvas.getWidth() - textPaint.measureText(num)) / 2;
            int y = (int) (canvas.getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
            canvas.drawText(num, x, y, textPaint);
        } else {
            initMaskPaint();
            canvas.drawCircle(size / 2, size / 2, innerRadius, maskPaint);
        }
        // Disabled badges are drawn at half opacity; the alpha is applied here on every draw
        // rather than in setEnabled.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always requests exactly size by size pixels.
        int s = MeasureSpec.makeMeasureSpec((int) size, MeasureSpec.EXACTLY);
        super.onMeasure(s, s);
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidate();
        }
    }
}
