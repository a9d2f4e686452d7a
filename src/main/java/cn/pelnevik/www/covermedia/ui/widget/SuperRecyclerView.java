/*
 * Wraps one RecyclerView with pull-to-refresh, paging by scroll or by tap, an empty or error
 * overlay and a timed hint. The host sets an OnSuperRecyclerListener: a pull calls onRefresh, and
 * a forward scroll near the end calls onLoadMore through checkLoadMore. The page then calls
 * startLoadMore, and later finishLoadMore, finishLoading or a show-empty/error method, which clear
 * the flags that block the next onLoadMore. A BaseSuperRecyclerViewAdapter decides row clicks,
 * span sizes, the loading row and hasData; other adapters use itemClickListener and item counts.
 * Most public methods are plain aliases.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.databinding.SuperRecyclerViewBinding;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.view.NoAutoScrollRecyclerView;

import com.bingtuan.android.app.R;

import java.util.List;

/**
 * List widget used by most list pages: a RecyclerView inside a SwipeRefreshLayout (pull to
 * refresh), load-more when the end of the list is reached, an empty/error view over the list and
 * a short "N new items" hint at the top (layout super_recycler_view).
 */
public class SuperRecyclerView extends FrameLayout {

    /** Grid pages use two columns. */
    private static final int GRID_SPAN_COUNT = 2;
    /** Load-more starts when the last visible row is this close to the end. */
    private static final int LOAD_MORE_THRESHOLD = 1;
    /**
     * Milliseconds, as passed to postDelayed; how long the hint box stays up after each
     * showUpdateCount call.
     */
    private static final long HINT_SHOW_TIME = 2000;

    /**
     * Created in init, so it is never null once construction has finished; every view this class
     * touches is reached through it.
     */
    private SuperRecyclerViewBinding binding;
    /** Any adapter set with setAdapter; Kotlin's {@code adapter} reads this field, getAdapter only a BaseSuperRecyclerViewAdapter. */
    public RecyclerView.Adapter adapter;
    /**
     * The page's refresh/paging listener; while it is null a pull stops its spinner at once and
     * checkLoadMore never fires.
     */
    private OnSuperRecyclerListener superRecyclerListener;
    /**
     * Used only for adapters that are not BaseSuperRecyclerViewAdapter; base adapters get clicks
     * through their own onItemClick instead.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Kept so setItemDecoration can remove the previous decoration before adding a new one.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Cleared by setLoadMore(false) and set again by setLoadMore(true) or resetState; canLoadMore
     * needs it true.
     */
    private boolean loadMoreEnabled = true;
    /** A page request is running (set by startLoadMore, cleared by finishLoadMore). */
    private boolean loadingMore;
    /** onLoadMore was already sent for the current end of the list. */
    private boolean loadMoreRequested;
    /**
     * A first load is running (beginLoading); it only feeds isLoading and blocks nothing else.
     */
    private boolean loading;

    /**
     * Posted on boxHint with a delay; removed before each new post and on detach so it cannot run
     * against a hint shown later or after detach.
     */
    private final Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            binding.boxHint.setVisibility(GONE);
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance is inflated and wired by init whatever way it
     * is created.
     */
    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = SuperRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The list must be the scrolling child of the refresh layout.
        if (binding.recyclerView.getParent() != binding.swipeLayout) {
            ((ViewGroup) binding.recyclerView.getParent()).removeView(binding.recyclerView);
            // SwipeRefreshLayout watches its direct child to decide whether the list can still
            // scroll up, so the list is moved in with full size when the layout did not already
            // nest it there.
            binding.swipeLayout.addView(binding.recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        binding.boxHint.setVisibility(GONE);
        binding.emptyView.setVisibility(GONE);
        binding.emptyView.setEmptyViewHasRetryBtn(false);
        // Default is a vertical list; setLayoutManager or setGridLayoutManager replace it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts paging again from the first page, so the end-of-list guard is
                // dropped.
                loadMoreRequested = false;
                if (superRecyclerListener != null) {
                    superRecyclerListener.onRefresh();
                } else {
                    // With no listener, nothing would ever stop the spinner, so it is stopped
                    // here.
                    binding.swipeLayout.setRefreshing(false);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only forward scrolling (down or right) can reach the end; scrolling back never
                // asks for a page.
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Rows whose holder handles its own clicks keep them.
                if (!view.hasOnClickListeners()) {
                    // Set on each row as it attaches, so recycled rows keep working; a row that
                    // already has a click listener is left alone.
                    view.setOnClickListener(rowClickListener);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private final OnClickListener rowClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or not yet laid out, so the tap is
            // dropped.
            int position = binding.recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (adapter instanceof BaseSuperRecyclerViewAdapter) {
                BaseSuperRecyclerViewAdapter base = (BaseSuperRecyclerViewAdapter) adapter;
                // The load-more row is not an item.
                if (base.hasDataFromListByIndex(position)) {
                    // With a base adapter, itemClickListener is never called; the adapter handles
                    // the tap.
                    base.onItemClick(v, position);
                }
            } else if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    };

    private void checkLoadMore() {
        // Bails out while paging is off, a page is running, onLoadMore was already sent for this
        // end, a refresh is running, or nobody listens.
        if (!canLoadMore() || loadMoreRequested || isRefreshing() || superRecyclerListener == null) {
            return;
        }
        // The base adapter can also say there is no next page (for example after the last one),
        // which stops the request before any position math.
        if (adapter instanceof BaseSuperRecyclerViewAdapter && !((BaseSuperRecyclerViewAdapter) adapter).canLoadNextPage()) {
            return;
        }
        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
        if (manager == null || manager.getItemCount() == 0) {
            return;
        }
        int last = findLastVisiblePosition(manager);
        // With 20 rows and a threshold of 1, this fires once the last visible position reaches 18,
        // i.e. the second-to-last row is on screen.
        if (last >= manager.getItemCount() - 1 - LOAD_MORE_THRESHOLD) {
            // Set before calling out, so the many scroll events that follow do not send onLoadMore
            // again until finishLoadMore or a refresh clears it.
            loadMoreRequested = true;
            superRecyclerListener.onLoadMore();
        }
    }

    private int findLastVisiblePosition(RecyclerView.LayoutManager manager) {
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch as well.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span; spans end at different
            // positions, so the largest one is the real end of what is shown.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        // Other layout managers give NO_POSITION.
        return RecyclerView.NO_POSITION;
    }

    /**
     * Called by the adapter when its footer asks for the next page ("click to load more").
     */
    public void requestLoadMore() {
        // Unlike checkLoadMore, this ignores loadMoreRequested and refreshing, so a tap on the
        // footer asks again whenever paging is on and no page is running.
        if (superRecyclerListener != null && canLoadMore()) {
            loadMoreRequested = true;
            superRecyclerListener.onLoadMore();
        }
    }

    // ---- adapter / layout ----

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Kept in the public field so the instanceof checks in this class (clicks, spans, paging,
        // hasData) can see which kind of adapter is in use.
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter set with setAdapter, when it is a BaseSuperRecyclerViewAdapter; else null.
     */
    public BaseSuperRecyclerViewAdapter getAdapter() {
        // Returns null for any other adapter type, so callers must check before using the base
        // adapter's methods.
        return adapter instanceof BaseSuperRecyclerViewAdapter ? (BaseSuperRecyclerViewAdapter) adapter : null;
    }

    public NoAutoScrollRecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return binding.recyclerView.getLayoutManager();
    }

    /**
     * Switches to a two-column grid. The load-more row always takes the full width; other rows use
     * the given lookup (one column each when it is null).
     */
    public void setGridLayoutManager(final GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Two columns, from GRID_SPAN_COUNT.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter instanceof BaseSuperRecyclerViewAdapter
                        && !((BaseSuperRecyclerViewAdapter) adapter).hasDataFromListByIndex(position)) {
                    // Rows the base adapter has no data for span the whole row: 2 columns here.
                    return manager.getSpanCount();
                }
                // Otherwise the caller's lookup decides; with no lookup every row takes one of the
                // two columns.
                return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Replaces the decoration set before; null just removes it.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Only the decoration set through this method is removed; decorations added directly on
        // the RecyclerView stay.
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        if (decoration != null) {
            binding.recyclerView.addItemDecoration(decoration);
        }
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return binding.recyclerView.getItemAnimator();
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        binding.recyclerView.setItemAnimator(animator);
    }

    public void scrollToPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * Same as scrollToPosition: it only brings the row into view.
     */
    public void scrollToItem(int position) {
        scrollToPosition(position);
    }

    /**
     * Puts the row at the top of the list (not only into view).
     */
    public void moveToPosition(int position) {
        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
        // Offset 0 aligns the row's top with the list's top; grids also take this branch since
        // GridLayoutManager is a LinearLayoutManager.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            // Other managers only scroll the row into view, wherever it ends up.
            binding.recyclerView.scrollToPosition(position);
        }
    }

    // ---- listeners ----

    public void setOnSuperRecyclerInterface(OnSuperRecyclerListener listener) {
        // Accepts any OnSuperRecyclerListener, including the alias interfaces and ScrollCallback
        // declared below.
        this.superRecyclerListener = listener;
    }

    public void setOnSuperRecyclerItemClickInterface(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnItemClickListener getSuperRecyclerItemClickInterface() {
        return itemClickListener;
    }

    // ---- refresh ----

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Starting a refresh, by code or by pull, drops the paging guard so the end of the
            // fresh list can ask for page two.
            loadMoreRequested = false;
        }
        binding.swipeLayout.setRefreshing(refreshing);
    }

    public void setRefresh(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return binding.swipeLayout.isRefreshing();
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void setRefreshLayoutEnable(boolean enable) {
        // Turning this off stops the pull gesture; setRefreshing still shows or hides the spinner.
        binding.swipeLayout.setEnabled(enable);
    }

    // ---- load more ----

    public void setLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (!enable) {
            // Turning paging off also ends a running page request and removes the loading row.
            finishLoadMore();
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnabled;
    }

    public boolean canLoadMore() {
        // False while a page request is running, which is what keeps checkLoadMore and
        // requestLoadMore from asking twice.
        return loadMoreEnabled && !loadingMore;
    }

    /**
     * Marks a page request as running and shows the loading row at the end of the list.
     */
    public void startLoadMore() {
        loadingMore = true;
        // Also set here so that a page started by the host, not by scrolling, still blocks the
        // scroll trigger.
        loadMoreRequested = true;
        if (adapter instanceof BaseSuperRecyclerViewAdapter) {
            ((BaseSuperRecyclerViewAdapter) adapter).showLoadMore();
        }
    }

    public void showLoadMore() {
        startLoadMore();
    }

    public void showLoadingMore() {
        startLoadMore();
    }

    public void showMoreProgress() {
        startLoadMore();
    }

    public void showLoadMoreProgress() {
        startLoadMore();
    }

    public void showLoadMoreView() {
        startLoadMore();
    }

    /**
     * Ends the running page request: removes the loading row and allows the next one.
     */
    public void finishLoadMore() {
        // Both flags must be cleared together; with loadingMore left true canLoadMore stays false,
        // and with loadMoreRequested left true checkLoadMore never fires again.
        loadingMore = false;
        loadMoreRequested = false;
        if (adapter instanceof BaseSuperRecyclerViewAdapter) {
            ((BaseSuperRecyclerViewAdapter) adapter).hideLoadMore();
        }
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    public void completeLoadMore() {
        finishLoadMore();
    }

    public void loadMoreComplete() {
        finishLoadMore();
    }

    public void finishLoadingMore() {
        finishLoadMore();
    }

    public void hideMoreProgress() {
        finishLoadMore();
    }

    public void hideLoadMoreProgress() {
        finishLoadMore();
    }

    public void hideLoadMore() {
        finishLoadMore();
    }

    public void hideLoadingMore() {
        finishLoadMore();
    }

    public void resetLoadMore() {
        finishLoadMore();
    }

    /**
     * Ends both the refresh and the page request.
     */
    public void finishLoading() {
        // Clears the first-load flag first, then stops the spinner and the page request, so
        // isLoading becomes false.
        loading = false;
        setRefreshing(false);
        finishLoadMore();
    }

    public void finishLoad() {
        finishLoading();
    }

    public void loadComplete() {
        finishLoading();
    }

    public void hideProgress() {
        finishLoading();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * True while a refresh, a page request or a first load is running.
     */
    public boolean isLoading() {
        // loading is set only by beginLoading and cleared only by finishLoading, hideLoading and
        // resetState.
        return loading || loadingMore || isRefreshing();
    }

    /**
     * A first load starts: the empty view is hidden until the result is known.
     */
    public void beginLoading() {
        loading = true;
        // So an empty or error view left from an earlier result is not shown over the new load.
        hideEmptyView();
    }

    public void showLoading() {
        beginLoading();
    }

    public void startLoading() {
        beginLoading();
    }

    /**
     * Before a reload: the empty view goes and the refresh indicator shows.
     */
    public void prepareRefresh() {
        hideEmptyView();
        // setRefreshing(true) also drops the paging guard.
        setRefreshing(true);
    }

    public void hideLoading() {
        // Only the flag changes; the spinner and the loading row stay as they are.
        loading = false;
    }

    /**
     * Back to the state of a new list: no request running, load-more on, no empty view.
     */
    public void resetState() {
        loading = false;
        // Paging is switched back on even if a page had turned it off with setLoadMore(false).
        loadMoreEnabled = true;
        finishLoadMore();
        hideEmptyView();
    }

    public void reset() {
        resetState();
    }

    public void setup() {
        resetState();
    }

    // ---- data state ----

    public boolean hasData() {
        // With a base adapter, only non-null entries of its data list count, so a list of nulls,
        // or just the loading row, reads as empty.
        BaseSuperRecyclerViewAdapter base = getAdapter();
        if (base != null) {
            for (Object item : base.getDataList()) {
                if (item != null) {
                    return true;
                }
            }
            return false;
        }
        // Any other adapter counts as holding data when it has at least one item; with no adapter
        // at all the answer is false.
        return adapter != null && adapter.getItemCount() > 0;
    }

    public boolean hasContent() {
        return hasData();
    }

    // ---- empty / error view ----

    public void setEmptyViewHasRetryBtn(boolean hasRetryBtn) {
        binding.emptyView.setEmptyViewHasRetryBtn(hasRetryBtn);
    }

    public void setRetryButtonListener(View.OnClickListener listener) {
        binding.emptyView.setRetryButtonListener(listener);
    }

    public void setEmptyImageIcon(int resId) {
        binding.emptyView.setEmptyImageIcon(resId);
    }

    public EmptyMessageView getEmptyView() {
        return binding.emptyView;
    }

    public void showEmptyView() {
        showEmptyView(getContext().getString(R.string.no_content));
    }

    public void showEmptyView(String hint) {
        showEmptyView(hint, R.mipmap.ic_empty_content);
    }

    public void showEmptyView(String hint, int imageRes) {
        // Stops the spinner and any page request first, since showing the empty view means the
        // result has arrived.
        setRefreshing(false);
        finishLoadMore();
        binding.emptyView.setEmptyHint(hint);
        binding.emptyView.setEmptyImageIcon(imageRes);
        // The empty view is shown over the list; the list itself is not hidden.
        binding.emptyView.setVisibility(VISIBLE);
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showEmpty(String hint) {
        showEmptyView(hint);
    }

    public void showEmpty(String hint, int imageRes) {
        showEmptyView(hint, imageRes);
    }

    public void showEmptyText(String hint) {
        showEmptyView(hint);
    }

    public void showEmptyText(String hint, int imageRes) {
        showEmptyView(hint, imageRes);
    }

    public void showEmptyWithImage(String hint, int imageRes) {
        showEmptyView(hint, imageRes);
    }

    public void showEmptyMessage(String hint) {
        showEmptyView(hint);
    }

    public void showEmptyViewWithImage(String hint, int imageRes) {
        showEmptyView(hint, imageRes);
    }

    public void showEmptyImage(int imageRes) {
        showEmptyView(getContext().getString(R.string.no_content), imageRes);
    }

    /**
     * The network/load error state: error hint, no-network picture and the retry button.
     */
    public void showErrorView() {
        showErrorView(getContext().getString(R.string.public_topic_network_error));
    }

    public void showErrorView(String hint) {
        // Uses the common empty-view path with the no-network picture, then turns on the retry
        // button that init turns off.
        showEmptyView(hint, R.mipmap.ic_no_network);
        binding.emptyView.setRetryButtonVisible(VISIBLE);
    }

    public void showNetworkError() {
        showErrorView();
    }

    public void showNoNetworkView() {
        showErrorView();
    }

    public void showNoNetwork() {
        showErrorView();
    }

    public void showNoNetWork() {
        showErrorView();
    }

    public void showRetryView() {
        showErrorView();
    }

    public void showRetry() {
        showErrorView();
    }

    public void showError() {
        showErrorView();
    }

    public void showLoadFailed() {
        showErrorView();
    }

    public void hideEmptyView() {
        binding.emptyView.setVisibility(GONE);
    }

    public void hideEmpty() {
        hideEmptyView();
    }

    public void hideStatusView() {
        hideEmptyView();
    }

    public void showContentView() {
        hideEmptyView();
        // Also makes the list visible, which nothing else in this class changes.
        binding.recyclerView.setVisibility(VISIBLE);
    }

    public void showContent() {
        showContentView();
    }

    public void showRecycler() {
        showContentView();
    }

    /**
     * Day/night colours of the refresh indicator.
     */
    public void updateTheme() {
        // Not called automatically; it must be called again after the day/night mode changes for
        // the colours to follow.
        binding.swipeLayout.setProgressBackgroundColorSchemeResource(
                ThemeUtils.isNightMode(getContext()) ? R.color.swipe_night : R.color.swipe_day);
    }

    // ---- "N new items" hint ----

    /**
     * Shows for a moment how many rows of a refreshed page were not in the list before.
     */
    public void showUpdateCount(List<?> newList, List<?> oldList) {
        // Counts non-null entries of newList that oldList does not contain (by equals): new [a, b,
        // c] with old [b, c, d] gives 1; a null oldList counts every non-null new entry.
        int count = 0;
        if (newList != null) {
            for (Object item : newList) {
                // contains scans oldList for each new entry, so the cost grows with the product of
                // the two sizes.
                if (item != null && (oldList == null || !oldList.contains(item))) {
                    count++;
                }
            }
        }
        if (count > 0) {
            binding.textViewHint.setText(getContext().getString(R.string.update_news_size, count));
        } else {
            binding.textViewHint.setText(R.string.update_nothing_new);
        }
        // Cancels a pending hide so a second call inside two seconds restarts the full delay
        // instead of vanishing early.
        binding.boxHint.removeCallbacks(hideHintRunnable);
        binding.boxHint.setVisibility(VISIBLE);
        binding.boxHint.postDelayed(hideHintRunnable, HINT_SHOW_TIME);
    }

    public void showRefreshTip(List<?> newList, List<?> oldList) {
        showUpdateCount(newList, oldList);
    }

    public void showNewDataTip(List<?> newList, List<?> oldList) {
        showUpdateCount(newList, oldList);
    }

    public void showNewItemsTip(List<?> newList, List<?> oldList) {
        showUpdateCount(newList, oldList);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending hide so it does not fire after the view has left the window.
        binding.boxHint.removeCallbacks(hideHintRunnable);
        super.onDetachedFromWindow();
    }

    // ---- callbacks ----

    public interface OnSuperRecyclerListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Alias of OnSuperRecyclerListener with nothing added, so either type can be passed to
     * setOnSuperRecyclerInterface.
     */
    public interface OnSuperRecyclerInterface extends OnSuperRecyclerListener {
    }

    /**
     * Another alias with nothing added.
     */
    public interface SuperRecyclerInterface extends OnSuperRecyclerListener {
    }

    /**
     * A listener that only needs one of the two callbacks.
     */
    public interface ScrollCallback extends OnSuperRecyclerListener {
        /**
         * Both callbacks default to doing nothing, so an implementer overrides only the one it
         * needs.
         */
        @Override
        default void onRefresh() {
        }

        @Override
        default void onLoadMore() {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Alias of OnItemClickListener, accepted by setOnSuperRecyclerItemClickInterface.
     */
    public interface OnSuperRecyclerItemClickInterface extends OnItemClickListener {
    }
}
