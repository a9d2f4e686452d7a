/*
 * Base for channel fragments that show news in a SuperRecyclerView through a VideoAndLiveAdapter.
 * initView creates the adapter and adds a scroll listener that reports header scroll progress to
 * an optional ScrollCallback. It then wires refresh and load-more and starts a first loadData.
 * Subclasses supply loadMore and hand each fetched page to onDataLoaded. That method rebuilds or
 * extends the adapter list, updates mLastNewsId and switches between content, empty and no-network
 * states.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.VideoAndLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoAndLiveListFragment extends ChannelBaseFragment {

    @BindView(R.id.live_list)
    SuperRecyclerView mLiveList;
    /**
     * Id of the last news item received. It starts at 0, and in this class only onDataLoaded and
     * updateLastNewsId set it.
     */
    protected long mLastNewsId = 0;
    VideoAndLiveAdapter mAdapter;
    private ScrollCallback mScrollCallback;

    @Override
    public void initView(View view) {
        super.initView(view);
        mAdapter = new VideoAndLiveAdapter(mLiveList);
        mLiveList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of every dy since the listener was added, so it falls again when the
            // user scrolls back up.
            private float totalDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Assumes a LinearLayoutManager. Once scrolling stops with item 0 fully
                    // visible, the callback is told to reset.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstCompletelyVisibleItemPosition == 0) {
                        if (mScrollCallback != null) {
                            mScrollCallback.onScrollReset();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Any exception in this computation is logged, not thrown, so scrolling goes on.
                try {
                    View firstView = recyclerView.getChildAt(0);
                    if (firstView == null) return;
                    // progress starts once the list has scrolled past half of the first item's height
                    float v = totalDy / firstView.getHeight();
                    if (v > .5f) {
                        mScrollCallback.onScrollProgress(v * 2 - 1);
                    } else {
                        mScrollCallback.onScrollReset();
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }

        });
        mLiveList.setAdapter(mAdapter);

        mLiveList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through loadData, the same call initView makes at its
                // end.
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        loadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cover_live_fragment;
    }

    protected abstract void loadMore();

    /**
     * On a refresh (clear true) the list is rebuilt in this order: one entry of own type 101
     * holding bannerList, then an entry of own type 100 carrying praiseCount only when praiseCount
     * is above 0, then dataList. Otherwise dataList is appended as it is. A negative previous_id
     * makes the id come from the last non-null item of dataList; any other value is stored
     * directly.
     */
    protected void onDataLoaded(boolean clear, List<NewsListItemEntity> bannerList, List<NewsListItemEntity> dataList, int praiseCount, long previous_id) {
        if (clear) {
            List<NewsListItemEntity> combineList = new ArrayList<>();
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setOwnType(101);
            entity.setList(bannerList);
            combineList.add(entity);
            if (praiseCount > 0) {
                NewsListItemEntity entityPraised = new NewsListItemEntity();
                entityPraised.setOwnType(100);
                entityPraised.setPraise_count(praiseCount);
                combineList.add(entityPraised);
            }
            combineList.addAll(dataList);
            mAdapter.dataRefresh(combineList);
        } else {
            mAdapter.dataMore(dataList);
        }

        if (previous_id < 0) {
            updateLastNewsId(dataList);
        } else {
            mLastNewsId = previous_id;
        }
        updateEmptyState();
    }

    /**
     * Walks back from the end, past null entries, to the last real item. Example: [A (id 5), B (id
     * 9), null] checks index 2, finds null, then checks index 1 and stores 9. A list that
     * CollectionUtils.isEmptyList reports as empty leaves mLastNewsId unchanged.
     */
    protected void updateLastNewsId(List<NewsListItemEntity> dataList) {
        if (!CollectionUtils.isEmptyList(dataList)) {
            NewsListItemEntity currentEntity = dataList.get(dataList.size() - 1);
            int i = 2;
            while (currentEntity == null) {
                currentEntity = dataList.get(dataList.size() - i);
                i++;
            }
            mLastNewsId = currentEntity.getNews_id();
        }
    }

    public void setScrollCallback(ScrollCallback scrollCallback) {
        mScrollCallback = scrollCallback;
    }

    /**
     * Receives header progress from the list's scroll listener. onScrollProgress gets values above
     * 0 once the list is past half the first child's height. onScrollReset is called otherwise, or
     * when scrolling settles at the top.
     */
    public interface ScrollCallback {
        void onScrollProgress(float currentProgress);

        void onScrollReset();
    }

    /**
     * Chooses the state from the adapter's whole list, not from the last page. No items shows
     * no-network when offline and empty otherwise, and any items show content. Does nothing once
     * the list view is unbound.
     */
    protected void updateEmptyState() {
        if (mLiveList != null) {
            if (CollectionUtils.isEmptyList(mAdapter.getDataList())) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    mLiveList.showNoNetwork();
                } else {
                    mLiveList.showEmpty();
                }
            } else {
                mLiveList.showContent();
            }
        }

    }
}
