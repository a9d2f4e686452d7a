/*
 * A View that fills a vertical bar to a percentage. It draws from the bottom up when direction is
 * 2 and from the top down otherwise. progress and secondaryProgress are percentages of the
 * measured height. The secondary band is drawn only where it goes past the primary fill. onMeasure
 * caches the height and the horizontal content edges that onDraw uses, and the Paints are created
 * on the first draw. The colour setters update a Paint if it exists, and every setter schedules a
 * redraw with postInvalidate.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {

    private Paint progressPaint;
    private Paint secondaryProgressPaint;
    private int progressColor;
    private int secondaryProgressColor;
    private int progress;
    private int secondaryProgress;
    private int viewHeight;
    private int viewWidth;
    private float contentLeft;
    private float contentRight;
    /**
     * Nothing in this class changes this field, so drawing always takes the bottom-up branch.
     */
    private int direction = 2;

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults(context);
    }

    private void initDefaults(Context context) {
        progress = 0;
        // The default fill is black at half alpha (0x80), and the secondary colour is fully
        // transparent, so the secondary band is invisible until setSecondaryProgressColor is
        // called.
        progressColor = Color.parseColor("#80000000");
        secondaryProgressColor = Color.parseColor("#00000000");
    }

    private void ensureProgressPaint() {
        if (progressPaint == null) {
            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setColor(progressColor);
        }
    }

    private void ensureSecondaryPaint() {
        if (secondaryProgressPaint == null) {
            secondaryProgressPaint = new Paint();
            secondaryProgressPaint.setAntiAlias(true);
            secondaryProgressPaint.setColor(secondaryProgressColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int currDirection = direction;
        // Paints are made on first use with the current colour fields, so colours set before the
        // first draw still apply.
        ensureProgressPaint();
        if (currDirection == 2) {  //从下向上
            // progressHeight is the y of the fill's top edge. For example, progress 30 on a 200 px
            // view gives 140, and the fill covers 140 to 200. With secondaryProgress 50 the top is
            // 100, so 100 to 140 is painted secondary.
            float progressHeight = (1 - progress / 100f) * viewHeight;
            canvas.drawRect(contentLeft, progressHeight, contentRight, viewHeight, progressPaint);
            ensureSecondaryPaint();
            float secondaryProgressHeight = (1 - secondaryProgress / 100f) * viewHeight;
            if (secondaryProgressHeight < progressHeight) {
                canvas.drawRect(contentLeft, secondaryProgressHeight, contentRight, progressHeight, secondaryProgressPaint);
            }
        } else {
            // Top-down, the fill ends at progress percent of the height. For example, 30 on a 200
            // px view ends at y 60.
            float progressHeight = progress / 100f * viewHeight;
            canvas.drawRect(contentLeft, getPaddingTop(), contentRight, progressHeight, progressPaint);
            ensureSecondaryPaint();
            float secondaryProgressHeight = secondaryProgress / 100f * viewHeight;
            if (secondaryProgressHeight > progressHeight) {
                canvas.drawRect(contentLeft, progressHeight, contentRight, secondaryProgressHeight, secondaryProgressPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come from the specs, not the measured dimensions, so under AT_MOST the cached
        // values are the upper bounds given by the parent.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        contentLeft = getPaddingLeft();
        contentRight = viewWidth - getPaddingRight();
    }

    public void setProgress(int progress) {
        // Values over 100 are dropped and the previous progress stays. Values of 100 or less,
        // including negative ones, are stored.
        if (progress > 100) {
            return;
        }
        this.progress = progress;
        // postInvalidate can be called from any thread, and it redraws on the UI thread.
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }
        postInvalidate();
    }

    public void setSecondaryProgress(int secondaryProgress) {
        if (secondaryProgress > 100) {
            return;
        }
        this.secondaryProgress = secondaryProgress;
        postInvalidate();
    }

    public void setSecondaryProgressColor(int secondaryProgressColor) {
        this.secondaryProgressColor = secondaryProgressColor;
        if (secondaryProgressPaint != null) {
            secondaryProgressPaint.setColor(secondaryProgressColor);
        }
        postInvalidate();
    }
}
