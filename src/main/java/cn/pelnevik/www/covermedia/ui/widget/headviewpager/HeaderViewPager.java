/*
 * A LinearLayout whose first child is a header that scrolls away before the rest of the content
 * takes over a vertical gesture. The layout scrolls its own contents between minScrollY and
 * maxScrollY, where maxScrollY is the header height minus topOffset. It is measured taller by that
 * amount, so the content below the header can fill the view once the header is gone.
 * dispatchTouchEvent watches every event and moves the layout while the drag is vertical and
 * either the header is not fully scrolled, the inner scrollable is at its top, or the touch began
 * inside the header. On release a Scroller fling runs through computeScroll: an upward fling hands
 * its leftover velocity to the inner view through HeadViewPager once the header is fully scrolled.
 * A delayed Handler check then reports when the scroll position stops changing.
 */
package cn.pelnevik.www.covermedia.ui.widget.headviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.bingtuan.android.app.R;

public class HeaderViewPager extends LinearLayout {
    private int lastFlingY;
    /**
     * Defaults to 0 and is read from the first styled attribute. onMeasure subtracts it from the
     * header height, so this many pixels of header stay visible when fully scrolled.
     */
    private int topOffset = 0;//滚动处临界线离顶部的距离
    private int maxScrollY = 0;
    private int minScrollY = 0;

    private float downX;
    private float downY;
    private float lastTouchY;
    private int sdkVersion;
    private VelocityTracker velocityTracker;
    private int touchSlop;//滑动时判定最低临界值
    private int minFlingVelocity;//最小滑动速度
    private int maxFlingVelocity;//最大滑动速度


    private int scrollState;//1: 向上滑动, 2: 向下滑动

    private Scroller scroller;//HeadView滑动相关辅助类
    private boolean isVerticalDrag = false;//否是竖直滑动

    private View headerView;

    /**
     * Holds the last clamped y given to scrollTo. isFullyScrolled and isBottomReached read this
     * field, not getScrollY.
     */
    private int currentScrollY;//当前ScrollY
    private boolean isAtTop;//按下位置是否在HeadView内
    private boolean scrollDisabled;//滑动事件不能开放

    private ScrollFinishListener scrollFinishListener;

    private long checkDelay = 100;
    private int headerHeight;

    private HeadViewPager scrollableHelper;

    private OnScrollListener scrollListener;

    public HeaderViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderViewPager);
        topOffset = typedArray.getDimensionPixelSize(typedArray.getIndex(0), topOffset);
        typedArray.recycle();

        scroller = new Scroller(context);
        scrollableHelper = new HeadViewPager();
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private int subtract(int a, int b) {
        return (a - b);
    }

    /**
     * Touch y is in view coordinates, so adding scrollY converts it to content coordinates.
     * Example: header 300, scrollY 200, touch at y 90 gives 290 <= 300, so the press is inside the
     * header.
     */
    private void updateAtTop(int translation, int headerHeight, int scrollY) {
        isAtTop = (translation + scrollY) <= headerHeight;
    }

    @SuppressLint("NewApi")
    private int getFlingVelocity(int distance, int duration) {
        if (scroller == null) {
            return 0;
        }
        // On API 14 and later the Scroller's own current velocity is used. Otherwise it is
        // estimated as remaining distance divided by remaining duration.
        if(sdkVersion>=14){
            return (int) scroller.getCurrVelocity();
        }else{
            return (distance / duration);
        }
    }

    private void addVelocityTracking(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // HeaderViewPager作为父容器根据Scroller的滑动状态去滑动HeaderViewPager,通过invalidate方法和computeScroll方法，完成整个平滑的滑动。
        if (scroller.computeScrollOffset()) {
            int currentScrollJY = scroller.getCurrY();
            // State 1 is an upward finger fling. Here the Scroller's y is applied as an absolute
            // position.
            if (scrollState == 1) {
                // Once the header is fully scrolled, the distance and time the Scroller has left
                // become a fling on the inner scrollable. The Scroller is then stopped, so the
                // motion continues inside the content instead of ending at the header.
                if (isFullyScrolled()) {
                    int distance = scroller.getFinalY() - currentScrollJY;
                    int duration = this.subtract(scroller.getDuration(), scroller.timePassed());
                    scrollableHelper.fling2(getFlingVelocity(distance, duration), distance, duration);
                    scroller.abortAnimation();
                    return;
                } else {
                    scrollTo(0, currentScrollJY);
                }
            } else {
                // For a downward fling, the layout moves only when the inner view is at its top or
                // the touch began in the header. The Scroller's change since the last frame is
                // added to the current scroll. The fling stops once the header is fully shown.
                if (scrollableHelper.isScrollableAtTop() || isAtTop) {
                    int distance = currentScrollJY - lastFlingY;
                    scrollTo(0, getScrollY() + distance);
                    if (currentScrollY <= minScrollY) {
                        scroller.abortAnimation();
                        return;
                    }
                }
            }
            // Requesting another frame makes computeScroll run again, and lastFlingY records the
            // position for the next delta.
            invalidate();
            lastFlingY = currentScrollJY;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        // Both offsets are measured from the DOWN point, not from the previous event. They decide
        // the drag direction and whether to cancel children on release.
        float offsetX = Math.abs(currentX - downX);
        float offsetY = Math.abs(currentY - downY);
        addVelocityTracking(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollDisabled = false;
                isVerticalDrag = false;
                downX = currentX;
                downY = currentY;
                lastTouchY = currentY;
                updateAtTop((int) currentY, headerHeight, getScrollY());//判断按下位置是否在HeadView内
                // Stops any running fling, so a new touch halts the header immediately.
                scroller.abortAnimation();//停止滑动
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollDisabled) {
                    break;
                }
                float dy = lastTouchY - currentY;//得到滑动距离，超过0为向上滑动；小于0反之；
                lastTouchY = currentY;
                // The direction can be decided again on each MOVE once either offset passes touch
                // slop, whichever axis has moved further.
                if (offsetX > touchSlop && offsetX > offsetY) {
                    isVerticalDrag = false;
                } else if (offsetY > touchSlop && offsetY > offsetX) {
                    isVerticalDrag = true;
                }
                if (isVerticalDrag) {
                    // When the header is fully scrolled, the inner view is not at its top and the
                    // touch began below the header, the layout stays put and the children scroll
                    // instead.
                    if (isFullyScrolled() && !scrollableHelper.isScrollableAtTop() && !isAtTop) {
                        break;
                    }
                    // Adding 0.5 rounds a positive dy to the nearest pixel. The scrollBy override
                    // clamps the result to the allowed range.
                    scrollBy(0, (int) (dy + 0.5));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // True when the finger moved beyond touch slop and either started in the header or
                // the header was not fully scrolled.
                boolean isClick = (offsetX > touchSlop || offsetY > touchSlop) && (isAtTop || !isFullyScrolled());
                if (isVerticalDrag) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity();
                    // A downward finger velocity gives state 2. Upward or zero velocity gives
                    // state 1.
                    scrollState = (velocityY > 0 ? 2 : 1);
                    // The velocity is negated because dragging the finger up should increase
                    // scrollY. Vertical bounds are left open, and scrollTo clamps each step.
                    scroller.fling(0, getScrollY(), 0, -(int) velocityY,
                            0, 0,
                            -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    lastFlingY = getScrollY();
                    invalidate();
                    if (currentScrollY <= maxScrollY) {
                        scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(0, this), checkDelay);
                    }
                    // Returns early, so the velocity tracker is not recycled on this path and the
                    // next DOWN keeps adding to it.
                    if (isClick) { // 拖动后向子View分发CANCEL，避免触发点击
                        int action = event.getAction();
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        boolean result = super.dispatchTouchEvent(event);
                        event.setAction(action);
                        return result;
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        // Children receive every event, and returning true keeps the whole gesture in this view.
        // That is how the layout and its children can both react to the same drag.
        super.dispatchTouchEvent(event);
        return true;
    }


    /**
     * 是否滑动到底部
     */
    public boolean isBottomReached() {
        return currentScrollY >= maxScrollY;
    }

    /**
     * 返回HeadView最大滑动距离
     */
    public int getMaxY() {
        return maxScrollY;
    }

    /**
     * 是否完全滑出
     */
    public boolean isFullyScrolled() {
        return currentScrollY == maxScrollY;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (headerView != null) {
            if (!headerView.isClickable()) {
                headerView.setClickable(true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: parent height 1000, header 300, topOffset 50 give maxScrollY 250 and an exact
        // height of 1250. After scrolling 250, a 50-pixel strip of header remains above 1000
        // pixels of content.
        headerView = getChildAt(0);
        measureChildWithMargins(headerView, widthMeasureSpec, 0, 0, 0);
        headerHeight = headerView.getMeasuredHeight();
        maxScrollY = headerHeight - topOffset;
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxScrollY, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Converts the relative move to an absolute target and clamps it. Passing the delta on
        // lets View.scrollBy call the scrollTo override, so currentScrollY and the listener stay
        // in step.
        y = getScrollY() + y;
        if (y >= maxScrollY) {
            y = maxScrollY;
        } else if (y <= minScrollY) {
            y = minScrollY;
        }
        super.scrollBy(x, y - getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y >= maxScrollY) {
            y = maxScrollY;
        } else if (y <= minScrollY) {
            y = minScrollY;
        }
        // Recorded and reported before the view actually scrolls, so a listener sees the clamped
        // value.
        currentScrollY = y;
        if (scrollListener != null) {
            scrollListener.onScroll(y, maxScrollY);
        }
        super.scrollTo(x, y);
    }

    public void setCurrentScrollableContainer(HeadViewPager.HeadViewPagerListener rv) {
        scrollableHelper.setScrollableContainer(rv);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setScrollFinishListener(ScrollFinishListener listener) {
        scrollFinishListener = listener;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public interface ScrollFinishListener {
        void onScrollFinished();
    }

    /**
     * Polls the view's scroll position every checkDelay milliseconds and fires onScrollFinished
     * once two readings in a row match. lastScrollY lives on between gestures, so the first check
     * compares against the value left by the previous run.
     */
    private Handler scrollHandler = new Handler() {
        private int lastScrollY = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object object = msg.obj;
            View view = (View) object;
            if (msg.what == 0) {
                if (lastScrollY == view.getScrollY()) {
                    if (scrollFinishListener != null) {
                        scrollFinishListener.onScrollFinished();
                    }
                } else {
                    lastScrollY = view.getScrollY();
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(0, view), checkDelay);
                }
            }
        }
    };



}
