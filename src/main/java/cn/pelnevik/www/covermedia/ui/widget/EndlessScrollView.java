/*
 * Scrolls a fixed-height list of rows upward one row at a time and jumps back to the top after the
 * last row. Rows go through addItem into a vertical LinearLayout that the constructor creates.
 * startIfScrollable starts a repeating RxJava interval only when there are more rows than fit.
 * Each tick is posted to the view's thread and moves one row. stopScroll disposes the interval.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class EndlessScrollView extends ScrollView {
    private LinearLayout contentLayout;

    public int scrollInterval = 2000; // 滚动时间间隔
    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * context here.
     */
    public int itemHeight = DensityUtils2.dip2px(getContext(), 37.5f); // 每个项目的高度
    public int visibleItemCount = 2; // 可见的项目数量

    /**
     * Always the child count times itemHeight, updated in addItem; changing itemHeight later does
     * not resize rows already added.
     */
    private int totalHeight;
    private Disposable scrollDisposable;


    public EndlessScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EndlessScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initContent();
    }

    private void initContent() {
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(layoutParams);

        addView(contentLayout);
    }

    /**
     * Example: with 100 px rows, 5 rows (totalHeight 500) and 2 visible, scrollY 0 gives distance
     * 300 and scrolls one row. At scrollY 300 the distance is 0, less than one row, so it jumps
     * back to 0.
     */
    private void scrollStep(Long aLong) {

        // 模拟滚动效果
        int distance = Math.abs(getScrollY() + itemHeight * visibleItemCount - totalHeight);
        if (distance < itemHeight) {
            scrollTo(0, 0);
        } else {
            smoothScrollBy(0, itemHeight);
        }
    }

    private void startAutoScroll() {
        // The first tick fires without delay. Interval emits off the main thread, so each step is
        // posted to the view. The empty error handler drops any error.
        scrollDisposable = io.reactivex.Observable.interval(0L, scrollInterval, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> post(() -> scrollStep(aLong)), throwable -> {});
    }

    public void addItem(View convertView) {
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        contentLayout.addView(convertView, layoutParams);
        totalHeight = contentLayout.getChildCount() * itemHeight;
    }

    @SuppressLint("CheckResult")
    public void startIfScrollable() {
        if (contentLayout.getChildCount() == 0) {
            return;
        }
        // With no more rows than visibleItemCount there is nothing to scroll, so no interval is
        // started.
        if (totalHeight <= itemHeight * visibleItemCount) {
            return;
        }
        post(() -> startAutoScroll());
    }

    public void stopScroll() {
        // Disposing ends the ticks; a later startIfScrollable creates a new subscription.
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
        }
    }
}
