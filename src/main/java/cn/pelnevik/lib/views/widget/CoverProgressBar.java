/*
 * A progress bar that draws a centered status label and a right-aligned percentage over its own
 * bar, and toggles between stopped and running on each click. A click flips `stopped`, reports the
 * new value to the listener if one is set, and then passes it to setIsStop, which picks one of two
 * labels and asks for a redraw.
 */
package cn.pelnevik.lib.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.pelnevik.lib.views.ViewsDimens;

public class CoverProgressBar extends ProgressBar {

    private String statusText = "开始离线";
    private Paint paint;
    private Rect textBounds;
    private boolean stopped = true;
    boolean finished = false;
    private StateChangeListener listener;

    public CoverProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before the label changes, so it sees the new state
                // while the old label is still shown.
                CoverProgressBar.this.stopped = !CoverProgressBar.this.stopped;
                if (CoverProgressBar.this.listener != null) {
                    listener.onStateChanged(stopped);
                }
                setIsStop(stopped);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Allocated once on the first draw and reused for both measurements on every later draw.
        if (textBounds == null) {
            textBounds = new Rect();
        }

        // An empty or null label also suppresses the percentage, because both are drawn inside
        // this branch.
        if (!TextUtils.isEmpty(statusText)) {
            paint.setTextSize(getResources().getDimensionPixelSize(ViewsDimens.progressTextSize));
            paint.getTextBounds(statusText, 0, statusText.length(), textBounds);
            // Centers the text's measured bounds rather than its origin: with width 400 and bounds
            // centerX 60, x is 140; with height 80 and bounds top -30, bottom 0, centerY is -15,
            // so the baseline y is 55.
            int xPos = getWidth() / 2 - textBounds.centerX();
            int yPos = getHeight() / 2 - textBounds.centerY();
            canvas.drawText(statusText, xPos, yPos, paint);

            paint.setTextSize(getResources().getDimensionPixelSize(ViewsDimens.progressPercentTextSize));

            String progress = getProgress() + "%";
            paint.getTextBounds(progress, 0, progress.length(), textBounds);
            // Right-aligns the percentage by subtracting its bounds' right edge and the margin
            // from the width, and reuses the same vertical centering as the label.
            canvas.drawText(progress, getWidth() - textBounds.right - getResources().getDimensionPixelOffset(ViewsDimens.progressPercentMargin), getHeight() / 2 - textBounds.centerY(), paint);
        }
    }

    public void setIsFinished(boolean finished) {
        this.finished = finished;
    }

    public void setIsStop(boolean stopped) {
        this.stopped = stopped;
        statusText = stopped ? "继续下载" : "暂停下载";
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    /**
     * Does not invalidate, so the new label appears only on the next draw.
     */
    public void setText(String value) {
        statusText = value;
    }


    public void setmListener(StateChangeListener listener) {
        this.listener = listener;
    }


    public interface StateChangeListener {
        void onStateChanged(boolean isStop);
    }

}
