/*
 * Draws five stars in a row, each first with the empty paint and then, clipped to the part the
 * rating covers, with the fill paint, so fractions fill a star from the left. The rating is
 * clamped in setRating and read in onDraw; onMeasure makes the view one star-height tall and five
 * star-heights wide unless the parent limits the width.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars of which the first ones are filled, for a rating (health, luck, wealth of a
 * horoscope).
 */
public class StarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * @param rating 0..5, half stars allowed
     */
    public void setRating(float rating) {
        // Out-of-range values are clamped, e.g. 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height from the parent, or a height of 0, the view falls back to 14dp, e.g. 42
        // px at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            height = Math.round(14 * getResources().getDisplayMetrics().density);
        }
        // Asks for five squares of that height, e.g. 210 px for 42 px, but an exact width or a
        // smaller at-most width from the parent wins.
        int width = resolveSize(height * STAR_COUNT, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star gets a square cell no larger than the height or a fifth of the width, so stars
        // keep their shape when the view is narrowed; e.g. 200 x 42 gives 40 px cells.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars are centred in their cells with an outer radius of 90% of half a cell, leaving
            // a gap between neighbours; a 40 px cell gives radius 18.
            buildStar(i * size + size / 2, getHeight() / 2f, size / 2 * 0.9f);
            canvas.drawPath(starPath, emptyPaint);
            // The part of star i that is filled: rating 3.5 gives 1 for i 0 to 2, 0.5 for i 3 and
            // 0 for i 4.
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                int save = canvas.save();
                // Clipping to the left part of the cell fills the star from the left; save and
                // restoreToCount remove the clip again before the next star.
                canvas.clipRect(i * size, 0, i * size + size * filled, getHeight());
                canvas.drawPath(starPath, fillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        // Ten points alternate between the outer radius and an inner radius of 40% of it, 36
        // degrees apart and starting straight up; y is subtracted because canvas y grows
        // downwards.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
