/*
 * A RelativeLayout that inflates a pull-to-refresh grid list with an empty-state view and wires
 * them to one RefreshListener. The constructor reads XML attributes before building views, because
 * setupSwipeColors, bindEmptyView and the layout manager all read those fields. The listener is
 * reached from the swipe gesture, the empty view's retry button and the adapter. setAdapter and
 * setRecyclerViewInterface may be called in either order, since each hands the listener to the
 * adapter when the other is already present. Around each swipe refresh the adapter's exposure data
 * is reset before the listener runs and paused after it, and scrolling down also pauses it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import com.bingtuan.android.app.R.styleable;
import cn.pelnevik.www.covermedia.ui.adapter.GenericViewHolderAdapter;
import cn.pelnevik.www.covermedia.ui.view.NoAutoScrollRecyclerView;

public class CoverRecyclerView extends RelativeLayout {

    private GenericViewHolderAdapter adapter;

    private RefreshListener refreshListener;

    private NoAutoScrollRecyclerView recyclerView;

    private EmptyMessageView emptyView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private boolean refreshEnabled;

    private int swipeColorRes;

    private boolean loadMore;

    private int emptyImageRes;

    /**
     * Holds -1 when the attribute is absent, which bindEmptyView turns into an empty hint.
     */
    private int emptyHintRes;

    private boolean hasRetryButton;

    private int retryButtonTextRes;

    private LinearLayout hintBox;

    private TextView hintText;

    /**
     * Number of grid columns; setSpanCount replaces the layout manager to apply a new value.
     */
    private int spanCount = 2;

    private View rootView;

    public CoverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }


    private void bindEmptyView() {
        emptyView.setEmptyHint(emptyHintRes >= 0 ? getContext().getString(emptyHintRes) : "");
        emptyView.setRefreshImage(emptyImageRes);
        emptyView.setRetryButtonVisible(hasRetryButton ? View.VISIBLE : View.GONE);
        emptyView.setRetryButtonText(getContext().getString(retryButtonTextRes));
        // Reads the refreshListener field at click time, so a listener set later through
        // setRecyclerViewInterface is still used. setRetryButtonListener replaces this handler.
        emptyView.setRetryButtonListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        // The empty view starts hidden after setup.
        hideEmptyView();
    }

    private void readAttributes(AttributeSet attrs) {
        // The styleable indices fill the fields below, each with a default when its attribute is
        // absent. recycle in finally releases the array even if a read throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, styleable.E2);
        try {
            refreshEnabled = typedArray.getBoolean(5, true);
            loadMore = typedArray.getBoolean(4, true);
            swipeColorRes = typedArray.getResourceId(6, R.color.colorSwipe);
            emptyImageRes = typedArray.getResourceId(1, com.bingtuan.android.app.R.mipmap.ic_refresh_large);
            emptyHintRes = typedArray.getResourceId(0, -1);
            hasRetryButton = typedArray.getBoolean(3, false);
            retryButtonTextRes = typedArray.getResourceId(2, com.bingtuan.android.app.R.string.network_retry);

        } finally {
            typedArray.recycle();
        }
    }


    private void initViews() {
        // Attaches the inflated layout to this view, so the returned root is this layout and the
        // lookups below search its children.
        rootView = LayoutInflater.from(getContext()).inflate(com.bingtuan.android.app.R.layout.super_recycler_view, this, true);
        recyclerView = rootView.findViewById(com.bingtuan.android.app.R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(com.bingtuan.android.app.R.id.swipe_layout);
        emptyView = rootView.findViewById(com.bingtuan.android.app.R.id.empty_view);
        hintBox = rootView.findViewById(com.bingtuan.android.app.R.id.box_hint);
        hintText = rootView.findViewById(com.bingtuan.android.app.R.id.textView_hint);
        //添加初始化样式
        setupSwipeColors();
        setupLayoutManager();

        bindEmptyView();
    }

    private void setupLayoutManager() {
        // Builds a new GridLayoutManager on each call; with spanCount 3, items are laid out three
        // per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        getRecyclerView().setLayoutManager(gridLayoutManager);
    }

    private void setupSwipeColors() {
        if (!refreshEnabled) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
        swipeRefreshLayout.setColorSchemeResources(swipeColorRes);
        // The spinner background follows the night mode found at inflation, and nothing in this
        // class updates it on later theme changes.
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(ThemeUtils.isNightMode(getContext()) ? com.bingtuan.android.app.R.color.swipe_night : com.bingtuan.android.app.R.color.swipe_day);
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * A null adapter clears the list's adapter and skips the setup below.
     */
    public void setAdapter(GenericViewHolderAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (this.adapter != null) {
            this.adapter.setLoadMore(loadMore);
            if (refreshListener != null) {
                this.adapter.setRecyclerViewInterface(refreshListener);
            }
            // Each call adds another scroll listener. It reads the adapter field while scrolling,
            // and a positive dy, meaning the content moves up as the user scrolls down, pauses
            // exposure data.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        CoverRecyclerView.this.adapter.pauseExposureDate();
                    }
                }
            });
        }
    }

    public void setEmptyHint(int emptyHintRes) {
        this.emptyHintRes = emptyHintRes;
        // Looks up the string directly, so the id must name a string resource.
        emptyView.setEmptyHint(getContext().getString(emptyHintRes));
    }

    /**
     * Changes only the shown text; emptyHintRes keeps its earlier id.
     */
    public void setEmptyHint(String text) {
        emptyView.setEmptyHint(text);
    }

    public void setEmptyImageIcon(int DrawableImg) {
        this.emptyImageRes = DrawableImg;
        emptyView.setRefreshImage(DrawableImg);
    }

    /**
     * 设置重新加载重试按钮
     */
    public void setEmptyViewHasRetryBtn(boolean has) {
        hasRetryButton = has;
        emptyView.setRetryButtonVisible(hasRetryButton ? View.VISIBLE : View.GONE);
    }

    public void setEmptyViewTitle(String title) {
        emptyView.setEmptyViewTitle(title);
    }

    /**
     * 设置recyclerView 支持load more
     */
    public void setLoadMore(boolean flag) {
        // Stored so that an adapter set later through setAdapter gets the same flag.
        loadMore = flag;
        if (adapter != null) {
            adapter.setLoadMore(flag);
        }
    }

    /**
     * 设置 recyclerView 接口
     */
    public void setRecyclerViewInterface(RefreshListener refreshListener) {
        // A null listener is ignored, which keeps any previous listener and swipe handler.
        if (refreshListener == null) {
            return;
        }
        this.refreshListener = refreshListener;

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Resets the adapter's exposure data before the caller reloads, then pauses it
                // once onRefresh returns. The adapter is looked up at refresh time.
                if (adapter != null) {
                    adapter.resetExposureDate();
                }
                CoverRecyclerView.this.refreshListener.onRefresh();
                if (adapter != null) {
                    adapter.pauseExposureDate();
                }
            }
        });

        if (adapter != null) {
            adapter.setRecyclerViewInterface(refreshListener);
        }

    }

    /**
     * Turns the pull gesture on or off; setRefreshing below only shows or hides the spinner.
     */
    public void setRefresh(boolean flag) {
        refreshEnabled = flag;
        swipeRefreshLayout.setEnabled(flag);
    }

    /**
     * 设置 recyclerView 显示 加载动画
     */
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    public void setRetryBtnText(int text) {
        retryButtonTextRes = text;
        emptyView.setRetryButtonText(getContext().getString(text));
    }

    public void setRetryBtnText(String text) {
        emptyView.setRetryButtonText(text);
    }

    public void setRetryButtonListener(OnClickListener onClickListener) {
        emptyView.setRetryButtonListener(onClickListener);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        setupLayoutManager();
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
