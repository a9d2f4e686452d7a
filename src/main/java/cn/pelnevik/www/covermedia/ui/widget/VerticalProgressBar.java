/*
 * Custom view that draws a progress value and a secondary progress value, each 0 to 100, as filled
 * rectangles spanning the width between left and right padding. onMeasure caches the size and
 * horizontal bounds, the setters store values and request a redraw, and onDraw turns percentages
 * into heights. Paints are created lazily on the first draw. The colour setters update an existing
 * paint, or keep the colour in a field for when the paint is created.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {

  /**
   * The only constructor sets mode to this value, so onDraw fills from the bottom up.
   */
  private final static int HORIZONTAL_MODE = 2;

  private int mViewWidth;
  private int mViewHeight;

  private int mode;

  private Paint progressPaint;
  private Paint secondaryPaint;

  private int progress;
  private int progressColor;
  private int secondaryProgress;
  private int secondaryProgressColor;

  private float left;
  private float right;

  public VerticalProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    mode = HORIZONTAL_MODE;
    init(context);
  }

  private void init(Context context) {
    progress = 0;
    // The default primary colour is semi-transparent black and the default secondary colour is
    // fully transparent.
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
    if (secondaryPaint == null) {
      secondaryPaint = new Paint();
      secondaryPaint.setAntiAlias(true);
      secondaryPaint.setColor(secondaryProgressColor);
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int mode = this.mode;
    ensureProgressPaint();
    if (mode == HORIZONTAL_MODE) {//根据不同类型的进度条绘制view
      // The primary band fills from top1 down to the bottom, e.g. height 200 and progress 30 give
      // top1 = 140. The secondary band sits directly above it, so secondary 50 gives top2 = 100
      // and a band from 100 to 140.
      float top1 = mViewHeight * (1 - (float) progress / 100);
      canvas.drawRect(left, top1, right, mViewHeight, progressPaint);
      ensureSecondaryPaint();
      float top2 = mViewHeight * (1 - (float) secondaryProgress / 100);
      canvas.drawRect(left, top2, right, top1, secondaryPaint);
    } else {
      float top1 = getPaddingTop();
      float bottom1 = mViewHeight * ((float) progress / 100);
      canvas.drawRect(left, top1, right, bottom1, progressPaint);
      ensureSecondaryPaint();
      float bottom2 = mViewHeight * ((float) secondaryProgress / 100);
      canvas.drawRect(left, bottom1, right, bottom2, secondaryPaint);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Sizes come from the measure specs, and left and right are the inner edges after horizontal
    // padding; the bottom-up branch does not subtract vertical padding.
    mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
    mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
    left = getPaddingLeft();
    right = mViewWidth - getPaddingRight();
  }

  public void setProgress(int progress) {
    // Values above 100 are ignored and the previous progress is kept; postInvalidate lets this be
    // called from a non-UI thread.
    if (progress > 100) {
      return;
    }
    this.progress = progress;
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
    if (secondaryPaint != null) {
      secondaryPaint.setColor(secondaryProgressColor);
    }
    postInvalidate();
  }
}
