/*
 * Draws a vertical strip of A to Z plus # and turns touches into a letter index. The middle 70% of
 * the height is split evenly among the 27 letters; onDraw computes that row height, and
 * onTouchEvent reuses it to map a y coordinate to an index, report it to the listener and
 * highlight that row with a filled circle. setTouchIndex moves the highlight from outside without
 * calling the listener.
 */
package cn.pelnevik.www.covermedia.ui.reporter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

public class IndexBar extends View {
    private Paint paint = new Paint();

    private OnIndexTouchListener listener;

    private float itemHeight;

    private String[] letters = {
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
        "S", "T", "U", "V", "W", "X", "Y", "Z", "#",
    };

    /**
     * -1 means no row is highlighted, since no loop index ever matches it.
     */
    private int selectedIndex = -1;

    /**
     * Fraction of the height left empty, half above the letters and half below.
     */
    private float topRatio = 0.3f;

    private int defaultWidth;
    private int letterCount;
    private float circleRadius;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        defaultWidth = (int)DensityUtils2.dpToPx(24);
        circleRadius = DensityUtils2.dpToPx(7);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);

        paint.setTextSize(DensityUtils2.spToPx(10));

        letterCount = letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // Example: h = 1000 gives offset 150 and itemHeight 700 / 27 ≈ 25.9.
        float offset = h * topRatio / 2;
        itemHeight = h * (1 - topRatio) / (1f * letterCount);

        // Baseline = row center + (descent − ascent) / 2 − descent, which centers the glyph box
        // vertically in its row.
        float textHeight = paint.descent() - paint.ascent();
        for (int i = 0; i < letterCount; i++) {
            if (selectedIndex == i) {
                float u = itemHeight;
                float iy = i * u + offset;
                paint.setColor(Color.parseColor("#FF3B30"));
                canvas.drawCircle(w / 2f, iy + u / 2f, circleRadius, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.parseColor("#2C2C2C"));
            }

            float u = itemHeight;
            float iy = i * u + offset;
            canvas.drawText(letters[i], w / 2f, iy + u / 2f + textHeight / 2f - paint.descent(), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wm = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an exact width is used; other modes fall back to 24dp, while height always takes
        // the spec size.
        setMeasuredDimension(mode == MeasureSpec.EXACTLY ? wm : defaultWidth,
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Relies on itemHeight from the last onDraw. With h = 1000, y = 200 gives (200 − 150) /
        // 25.9 ≈ 1.93, index 1; the int cast truncates toward zero, so y slightly above 150 still
        // gives 0.
        int index = (int)((event.getY() - getHeight() * topRatio / 2) / itemHeight);
        if (index > letterCount - 1 || index < 0) {
            // Out-of-range touches are consumed without changing the selection or calling the
            // listener.
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // The listener fires on down, on each move and on up, so one tap reports the same
            // index at least twice.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onIndexTouched(index, letters[index]);
                }
                selectedIndex = index;
                postInvalidate();
                break;
        }
        return true;
    }

    public void setOnTouchChangeListener(OnIndexTouchListener listener) {
        this.listener = listener;
    }

    public void setTouchIndex(int index) {
        // Skips the redraw when nothing changes; passing -1 clears the highlight.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        postInvalidate();
    }

    public interface OnIndexTouchListener {
        void onIndexTouched(int index, String letter);
    }
}
