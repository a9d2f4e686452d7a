/*
 * Reports whether a scrollable view supplied through a HeadViewPagerListener has reached its top,
 * and passes fling motion on to that view. The view is looked up from the listener on every call,
 * so swapping the listener with setScrollableContainer redirects both checks and flings.
 * isScrollableAtTop accepts only AdapterView, ScrollView, RecyclerView or WebView and throws for
 * anything else. fling2 quietly ignores other types, and a null view, so it is the lenient
 * counterpart of the check.
 */
package cn.pelnevik.www.covermedia.ui.widget.headviewpager;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class HeadViewPager {

    private HeadViewPagerListener scrollableContainer;
    private int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Returns null while no listener has been set. Otherwise it returns whatever view the listener
     * currently gives back.
     */
    private View getScrollableView() {
        return scrollableContainer == null ? null : scrollableContainer.getScrollableView();
    }

    /**
     * View是否已经到达顶部
     */
    private boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView != null) {
            int pos = adapterView.getFirstVisiblePosition();
            View firstVisibleChild = adapterView.getChildAt(0);
            // A view with no children counts as being at the top, so an empty list reports true.
            // Otherwise item 0 must be the first visible one and its top edge must be at exactly
            // 0; a partly scrolled first row gives false.
            if (firstVisibleChild == null || pos == 0 && firstVisibleChild.getTop() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否已经到达顶部
     */
    private boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it passes this check. Any other
            // layout manager makes the method return false, which callers treat as "not at top".
            if (layoutManager instanceof LinearLayoutManager) { // 目前只支持LinearLayoutManager
                int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstVisibleChild = recyclerView.getChildAt(0);
                if (firstVisibleChild == null || pos == 0 && firstVisibleChild.getTop() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ScrollView或者其子类是否已经到达顶部
     */
    private boolean isScrollViewAtTop(ScrollView scrollView) {
        // At the top means no vertical scroll offset. A null view counts as not at the top.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }
    private boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    /**
     * scrollableContainer是否已经到达顶部
     */
    public boolean isScrollableAtTop() {
        View mScrollableContainerView = getScrollableView();
        // Throws NullPointerException with this message when no listener is set or the listener
        // returns null.
        Objects.requireNonNull(mScrollableContainerView,
                "You should call ScrollableHelper.setCurrentScrollableContainer() to set ScrollableContainer.");
        if (mScrollableContainerView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) mScrollableContainerView);
        } else if (mScrollableContainerView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) mScrollableContainerView);
        } else if (mScrollableContainerView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) mScrollableContainerView);
        } else if(mScrollableContainerView instanceof WebView) {
            return isWebViewAtTop((WebView) mScrollableContainerView);
        } else {
            // Views of any other type end up here, so a listener must return one of the four
            // supported kinds.
            throw new IllegalStateException("scrollableView must be " +
                    "a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    /**
     * 设置当前可滑动的容器
     */
    public void setScrollableContainer(HeadViewPagerListener scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }
    /**
     * 使scrollableContainer和它自身的滚动惯性一致
     */
    @SuppressLint("NewApi")
    public void fling2(int velocityY, int distance, int duration) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            // Before Lollipop the list is scrolled by the remaining distance over the remaining
            // duration, in place of the velocity.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(distance, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            recyclerView.fling(0, velocityY);
        } else if(scrollableView instanceof WebView) {
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, velocityY);
        }
    }

    public interface HeadViewPagerListener {
        View getScrollableView();
    }
}
