/*
 * Scrolls single-line text sideways with a Scroller when the text is wider than the content area.
 * setMarqueeTextWithDelay measures the text, appends a spacer and starts the scroll after a delay.
 * computeScroll runs on each frame: in looping mode it appends another copy and restarts from the
 * current position, so the loop looks unbroken. When a pass finishes, it either stops (mode 101)
 * or starts again from the right edge. The flags scrollStopped, textPending, scrollable and
 * endReached are shared by all these methods and block repeated starts; the listener hears of
 * preparation, the end of the text coming into view, completion and reset.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import com.bingtuan.android.app.R;

/**
 * 滚动 TextView
 *
 * 1. 自定义设置滚动模式、等候时间等
 * 2. 滚动模式，滚完一次即停（101），或者无限滚动（100）
 */

public class MarqueeTextView extends AppCompatTextView {

    // 滚动的时候 text添加空格 给予间距
    private final String spacer = "　　　　　";

    /**
     * Milliseconds per character; durations are character count times this, so speed does not
     * depend on length.
     */
    private final int charDuration = 500;

    private Scroller scroller;
    private int rndDuration;
    private int scrollFirstDelay;
    private int scrollMode = 100;
    /**
     * X position where the next startScroll begins; a negative value starts the text beyond the
     * right edge.
     */
    private int scrollOffset = 0;
    private ScrollListener scrollListener;
    /**
     * Last text passed in; resumeMarquee reuses it.
     */
    private String text = "";

    private boolean scrollable = false;
    private boolean textPending = false;
    private boolean scrollStopped = true;
    private boolean useDelay = true;
    private boolean scrollAppend = false;
    private boolean endReached = false;

    private String scrollText = "";

    private int getContentViewSize() {
        return getMeasuredWidth() - getPaddingEnd() - getPaddingStart();
    }

    /**
     * Continues a looping scroll: it appends another copy of text plus spacer, recomputes the
     * duration for the longer text, keeps the current x as the start and restarts without delay.
     */
    private void restartScroll() {
        if (scroller == null || scroller.isFinished()) return;
        append(scrollText);
        // For example, 30 characters give 15000 ms.
        setRndDuration(getText().length() * charDuration);
        // startMarquee returns early unless scrollStopped is true, so it is set first.
        scrollStopped = true;
        scrollOffset = scroller.getCurrX();
        scroller.abortAnimation();
        useDelay = false;
        startMarquee();
    }

    /**
     * Pixel width of the whole shown text, including spacers and appended copies.
     */
    private int measureTextWidth() {
        TextPaint paint = getPaint();
        Rect bounds = new Rect();
        String s = getText().toString();
        paint.getTextBounds(s, 0, s.length(), bounds);
        return bounds.width();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        // Indexes are read by position: 0 is the delay, 1 the duration, 2 the mode. Defaults are
        // 1000 ms, 10000 ms and 100.
        rndDuration = a.getInt(1, 10000);
        scrollMode = a.getInt(2, 100);
        scrollFirstDelay = a.getInt(0, 1000);
        a.recycle();

        // One line with no ellipsis keeps the full text laid out so it can be scrolled.
        setSingleLine();
        setEllipsize(null);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) return;
        // In looping mode, each frame checks two things. When the visible right edge reaches the
        // end of the original text, onScrollStart fires once, guarded by endReached. When the
        // right edge plus one spacer width reaches the end of the whole text, restartScroll
        // appends and continues.
        if (scrollAppend && !scroller.isFinished() && !scrollStopped) {
            float measureTextWidth = getPaint().measureText(getText().toString());
            int currentOffset = scroller.getCurrX() + getContentViewSize();
            float currentWithSpacer = getPaint().measureText(spacer) + currentOffset;

            if (currentOffset >= getPaint().measureText(text) && !endReached) {
                if (scrollListener != null) {
                    // endReached is set only when a listener is present.
                    endReached = true;
                    scrollListener.onScrollStart();
                }
            }

            if (currentWithSpacer >= measureTextWidth) {
                restartScroll();
            }

            return;
        }
        // For a finished pass, mode 101 stops and reports completion. Any other mode restarts with
        // the offset set to minus the content width, so the text slides in from the right without
        // the first delay.
        if (scroller.isFinished() && !scrollStopped) {
            //停止滚动
            if (scrollMode == 101) {
                stopScroll();

                if (scrollListener != null) {
                    scrollListener.onScrollComplete();
                }

                return;
            }
            //开始无限滚动
            scrollStopped = true;
            scrollOffset = -1 * (getMeasuredWidth() - getPaddingStart() - getPaddingEnd());
            useDelay = false;
            startMarquee();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    /**
     * Stores the current x so a later startMarquee resumes there; does nothing unless scrollable
     * text is scrolling.
     */
    public void pauseScroll() {
        if (scroller == null) return;
        if (scrollStopped) return;
        if (!scrollable) return;
        scrollStopped = true;
        scrollOffset = scroller.getCurrX();
        scroller.abortAnimation();
    }

    /**
     * Clearing textPending lets the next setMarqueeTextWithDelay through.
     */
    public void resetState() {
        textPending = false;
        scrollStopped = true;
        endReached = false;
    }

    /**
     * Scrolls from scrollOffset to the text's right end, with the duration scaled by the remaining
     * distance. For example, text 2000 px, offset 500 and rndDuration 10000 give a distance of
     * 1500 and 7500 ms; an offset of -1000 gives 3000 and 15000 ms.
     */
    public void startMarquee() {
        if (!scrollStopped) return;
        if (!scrollable) return;

        setHorizontallyScrolling(true);
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }

        final int mTextWidth = measureTextWidth();

        final int finalX = mTextWidth - scrollOffset;
        final int duration = Double.valueOf(rndDuration * 1.0 * finalX / mTextWidth).intValue();
        if (useDelay) {
            // The delayed start is posted to the main looper, and scrollStopped stays true until
            // it runs.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroller.startScroll(scrollOffset, 0, finalX, 0, duration);
                    invalidate();
                    scrollStopped = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, finalX, 0, duration);
            invalidate();
            scrollStopped = false;
        }
    }

    public void resumeMarquee() {
        if (!TextUtils.isEmpty(text)) {
            setMarqueeText(text);
        }
    }

    /**
     * Uses a 1000 ms first delay.
     */
    public void setMarqueeText(String text) {
        setMarqueeTextWithDelay(text, 1000);
    }

    public void setMarqueeTextWithDelay(String text, int duration) {
        // Ignored while an earlier scroll setup is pending, until stopScroll or resetState clears
        // textPending.
        if (textPending) return;
        if (TextUtils.isEmpty(text)) return;
        if (TextUtils.isEmpty(this.text) || !TextUtils.equals(this.text, text)) {
            this.text = text;
        }

        setText(text);
        // stopScroll runs after setText; when the earlier text was scrollable, it also clears
        // endReached.
        stopScroll();
        float tw = getPaint().measureText(text);

        //不需要滚动
        if (getContentViewSize() > tw) {
            scrollable = false;
            textPending = false;
            //滚动一旦开始，不重置endReached值
            if (!endReached) {
                if (scrollListener != null) {
                    scrollListener.onScrollStart();
                    endReached = true;
                }
            }
        } else {
            if (scrollListener != null) {
                scrollListener.onScrollPrepare();
                if (endReached) {
                    scrollListener.onScrollReset();
                }
            }
            //滚动 流程开始
            endReached = false;
            textPending = true; //防止重复设置显示内容
            scrollable = true;
            // The spacer goes on the shown text, and scrollText holds one loop unit of text plus
            // spacer for restartScroll to append.
            append(spacer);
            scrollText = text + spacer;
            // Mode 101 scrolls once and stops; any other mode loops by appending.
            setScrollAppend(scrollMode != 101);
            setScrollFirstDelay(duration);
            setRndDuration(scrollText.length() * charDuration);
            restartFromStart();
        }
    }

    public void restartFromStart() {
        scrollOffset = 0;
        scrollStopped = true;
        useDelay = true;
        startMarquee();
    }

    //停止滚动并重置状态
    public void stopScroll() {
        if (scroller == null) return;
        if (!scrollable) return;
        resetState();
        // A zero-length, zero-duration scroll moves the scroller's position back to 0.
        scroller.startScroll(0, 0, 0, 0, 0);
    }

    public void setRndDuration(int duration) {
        rndDuration = duration;
    }

    public void setScrollAppend(boolean append) {
        scrollAppend = append;
    }

    public void setScrollFirstDelay(int delay) {
        scrollFirstDelay = delay;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollMode(int mode) {
        this.scrollMode = mode;
    }

    /**
     * Empty default methods let callers override only the callbacks they need.
     */
    public static abstract class ScrollListener {

        public void onScrollPrepare(){}
        public void onScrollStart(){}
        public void onScrollComplete(){}
        public void onScrollReset(){}
    }
}
