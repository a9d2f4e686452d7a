/*
 * A ProgressBar that acts as a pause and resume button. Each click flips the stopped flag and
 * reports it to the StopListener, then setIsStop swaps the centered label and redraws. onDraw
 * paints that label in white at the center and the progress percent near the right edge. The flag
 * starts true, so the first click reports false.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.pelnevik.lib.record.R;

public class CoverProgressBar extends ProgressBar {

    private Paint paint;

    private StopListener listener;
    private String text = "开始离线";
    private Rect textBounds;
    private boolean stopped = true;
    boolean finished = false;

    public CoverProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                stopped = !stopped;
                if (listener != null) {
                    listener.onStopChanged(stopped);
                }
                setIsStop(stopped);
            }

        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Created once and reused by both getTextBounds calls on every draw pass.
        if (textBounds == null) {
            textBounds = new Rect();
        }

        // With an empty or null label, neither the label nor the percent is drawn.
        if (!TextUtils.isEmpty(text)) {
            paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.M));
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Subtracting the text bounds' center centers the glyphs rather than the baseline: a
            // width of 300 with a bounds centerX of 40 gives x = 110. Bounds sit above the
            // baseline, so a centerY of -12 on a height of 60 gives y = 42.
            int x = (getWidth() / 2) - textBounds.centerX();
            int y = (getHeight() / 2) - textBounds.centerY();
            canvas.drawText(text, x, y, paint);

            paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.S));
            String progText = getProgress() + "%";
            paint.getTextBounds(progText, 0, progText.length(), textBounds);
            // Right-aligns the percent so its right edge ends dp14 pixels inside the view's right
            // edge; for example, progress 37 draws "37%".
            canvas.drawText(progText, getWidth() - textBounds.right - getResources().getDimensionPixelOffset(R.dimen.dp14), (getHeight() / 2) - textBounds.centerY(),
                paint);
        }
    }

    public void setIsFinished(boolean isfinished) {
        this.finished = isfinished;
    }

    public void setIsStop(boolean isStop) {
        this.stopped = isStop;
        if (isStop) {
            text = "继续下载";
        } else {
            text = "暂停下载";
        }
        invalidate();
    }

    public void setmListener(StopListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw, so the new label shows on the next draw pass, and a later click or
     * setIsStop replaces it.
     */
    public void setText(String text) {
        this.text = text;
    }

    public interface StopListener {

        public void onStopChanged(boolean isStopped);
    }

    /**
     * Synchronized like onDraw, so progress updates and draw passes on this instance hold the same
     * monitor.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

}
