/*
 * Base for list fragments that adds a page-indicator builder, a context fallback, refresh helpers
 * and visible-time tracking on top of TopicBaseFragment. Subclasses supply the list through
 * getRecyclerView2 and the fetch through loadData, and refreshList ties them together by scrolling
 * up, showing the refresh spinner and then loading. onResume and onPause bracket each visible span
 * into totalVisibleTime. disposables collects Rx subscriptions that are dropped when the view is
 * destroyed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import app.community.topic.TopicBaseFragment;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRecyclerFragment extends TopicBaseFragment {

    /**
     * Milliseconds summed over every resume-to-pause span of this fragment.
     */
    protected long totalVisibleTime;
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void bindView(View view) {

    }

    public SuperRecyclerView getRecyclerView() {
        return getRecyclerView2();
    }

    /**
     * Returns null here, so scrollToTop and refreshList do nothing until a subclass returns its
     * list.
     */
    public SuperRecyclerView getRecyclerView2() {
        return null;
    }

    @Override
    public void childScrollToRefresh() {

    }

    public void loadData() {

    }

    /**
     * Takes a zero-based currentPage, shows it one-based in its own text size, and follows it with
     * a "/total" part in another size; for currentPage 2 and totalPage 10 the text is "3/10", the
     * first span covers [0,1) and the second covers [1,4).
     */
    public SpannableStringBuilder buildPageIndicator(int currentPage, int totalPage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(currentPage + 1 + "");
        int currentLen = builder.length();
        builder.append("/" + totalPage);
        int authCurrentLen = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.com_gallary_cur_page_font_size)), 0, currentLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.com_gallary_total_page_font_size)), currentLen, authCurrentLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public Context getContext() {
        // Falls back to the application context while the fragment is detached, so callers of this
        // override never get null.
        Context context = super.getContext();
        if (context == null) {
            return FMApplication.getAppContext();
        }
        return context;
    }


    public void scrollToTop() {
        if (getRecyclerView() != null && !getRecyclerView().isRefreshing()) {
            getRecyclerView().scrollToPosition(0);
        }
    }

    public void refreshList() {
        // The isRefreshing check keeps a second refresh from starting while one is still running.
        if (getRecyclerView() != null && !getRecyclerView().isRefreshing()) {
            // Scrolling must come before setRefreshing(true), because scrollToTop skips the scroll
            // once the list reports that it is refreshing.
            scrollToTop();
            getRecyclerView().setRefreshing(true);
            loadData();
        }
    }

    public void onRefreshData() {

    }
    private long resumeTime;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every held subscription but leaves the container usable for the next
        // view.
        disposables.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        long pauseTime = System.currentTimeMillis();
        // For example, a resume at 1000 ms and a pause at 4500 ms add 3500 to the total.
        totalVisibleTime += (pauseTime - resumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
