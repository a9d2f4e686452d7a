/*
 * Draws a fixed-size circular check badge: a white stroked ring, and inside it either a coloured
 * disc with checkedNum in bold white text or, when checkedNum is Integer.MAX_VALUE, a translucent
 * dark disc. Sizes are fixed in init from dp values scaled by screen density. The stroke paint is
 * built there, and the other paints are built on first use in onDraw. setCheckedNum and setEnabled
 * only store state and invalidate, and onDraw reads both, turning the enabled flag into view
 * alpha.
 */
package cn.pelnevik.lib.mediapick;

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
    private float outerRadius;
    private Paint strokePaint;
    private float viewSize;
    private float strokeWidth;
    private float innerRadius;
    private TextPaint textPaint;
    private Paint fillPaint;
    private Paint maskPaint;
    private int fillColor;
    private int checkedNum;
    private float textSize;
    private boolean enabled = true;
    private int strokeColor = Color.WHITE;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 2dp stroke is centred on the 11.5dp radius, so it covers 10.5 to 12.5dp; the 11dp
        // inner disc drawn after it hides the inner part, leaving a visible ring from 11 to
        // 12.5dp.
        outerRadius = 11.5f * density;
        viewSize = 40f * density;
        strokeWidth = 2f * density;
        innerRadius = 11.f * density;
        textSize = 12f * density;
        fillColor = Color.parseColor("#F0523F");

        // strokeWidth and strokeColor must be set before this call, because the paint copies them
        // once and is never rebuilt.
        initStrokePaint();
    }

    private void initFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
        }
    }

    private void initMaskPaint() {
        if (maskPaint == null) {
            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setStyle(Paint.Style.FILL);
            maskPaint.setColor(Color.parseColor("#80000000"));
        }
    }

    private void initStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
        }
    }

    private void initTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            textPaint.setTextSize(textSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw outer and inner circle
        canvas.drawCircle(viewSize / 2, viewSize / 2, outerRadius, strokePaint);
        // Integer.MAX_VALUE is the marker for drawing the dark mask instead of a number.
        if (checkedNum != Integer.MAX_VALUE) {
            initFillPaint();
            canvas.drawCircle(viewSize / 2, viewSize / 2, innerRadius, fillPaint);

            initTextPaint();

            String text = String.valueOf(checkedNum);
            int baseX = (int) (canvas.getWidth() - textPaint.measureText(text)) / 2;
            // ascent is negative, so this centres the text box vertically; for example, height
            // 120, ascent -33 and descent 9 give a baseline of (120 - 9 + 33) / 2 = 72.
            int baseY = (int) (canvas.getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
            canvas.drawText(text, baseX, baseY, textPaint);
        } else {
            initMaskPaint();
            canvas.drawCircle(viewSize / 2, viewSize / 2, innerRadius, maskPaint);
        }
        this.setAlpha(enabled ? 1.0f : 0.5f);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's specs are ignored, so the view is always viewSize square, for example 120
        // px at density 3.
        int size = MeasureSpec.makeMeasureSpec((int) viewSize, MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Keeps its own flag and redraws only on a change; onDraw turns the flag into alpha 1.0 or
        // 0.5.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidate();
        }
    }

}
