/*
 * Shows a paged list of subject items for one channel. Rows cached in the local database appear
 * first, then a POST to /subject/getList replaces them with a fresh first page, and reaching the
 * end of the list fetches later pages keyed by the last subject id the server returned. Every
 * item, cached or fetched, is marked as a subject-channel item before it reaches the adapter.
 * After a refresh or an appended page, the list is written back to the database on a pool thread
 * so the next start has a cache. initView builds the adapter that the loaders and updateEmptyView
 * use, then starts the first load.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectListFragment extends ChannelBaseFragment {

    /**
     * Filled by SubjectListFragment_ViewBinding and set back to null by its unbind, which is why
     * the callbacks check it before use.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;

    private NewsListRecyclerAdapter adapter;

    /**
     * Sent as page_size on both first-page and load-more requests.
     */
    private final int pageSize = 16;

    /**
     * Paging cursor sent as subject_id: 0 asks for the first page, and each successful response
     * replaces it with the server's last_subject_id so the next load-more continues after it.
     */
    private long lastSubjectId = 0;

    /**
     * Set once a first page from the network has been applied; cached rows are not shown after
     * that.
     */
    private boolean firstPageLoaded = false;

    /**
     * Both loads start at once; the cache result is posted to the main thread and dropped if the
     * network page has already been applied, so old rows never overwrite fresh ones.
     */
    private void loadInitialData() {
        loadCachedData();
        loadData();
    }

    /**
     * Requests the page after lastSubjectId and appends it; a missing or empty list appends
     * nothing and shows the no-more toast instead.
     */
    private void loadMoreData(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", pageSize);
        map.put("subject_id", lastSubjectId);
        map.put("kind", 1);
        map.put("list_style", getChannel().getList_style());

        if (mRecyclerView != null) {
            mRecyclerView.startLoadMore();
        }

        HttpManager.getInstance().postData("/subject/getList", map, NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
            @Override
            protected void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
                // Once isFinishing reports true, a late response is ignored so it does not touch
                // views being torn down.
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    mRecyclerView.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListItemEntity> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    mRecyclerView.finishLoadMore();
                }
                if (httpResultEntity != null && httpResultEntity.getObject() != null
                        && !CollectionUtils.isEmptyList(httpResultEntity.getObject().getList())) {
                    final List<NewsListItemEntity> list = httpResultEntity.getObject().getList();
                    for (NewsListItemEntity entity : list) {
                        entity.setSubjectChannel(true);
                    }
                    // The cursor only moves on a non-empty page, so after a failure or empty reply
                    // the next load-more asks for the same page again.
                    lastSubjectId = httpResultEntity.getObject().getLast_subject_id();
                    adapter.dataMore(list);
                    // The whole adapter list is saved, meaning the first page plus every appended
                    // page, so the stored cache matches what is on screen.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().replaceSubjectList(adapter.getDataList());
                        }
                    });
                } else {
                    if (mRecyclerView != null) {
                        mRecyclerView.finishLoadMore();
                    }
                    ToastUtils.showToast(getContext(), R.string.no_more, true);
                }
            }
        });
    }

    /**
     * The channel is stored under EXTRA_CHANNEL_DATA, the key the base class is expected to read
     * through getChannel().
     */
    public static SubjectListFragment newInstance(ChannelEntity data) {
        SubjectListFragment f = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", data);
        f.setArguments(args);
        return f;
    }

    /**
     * Same as newInstance, but it also stores the record location, tab and source under the
     * EXTRA_RECODE_* keys.
     */
    public static SubjectListFragment newInstanceWithRecord(ChannelEntity data, NewRecordManager.Where where,
                                                            NewRecordManager.BottomTableMenu tab,int from) {
        SubjectListFragment f = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", data);
        args.putSerializable("EXTRA_RECODE_WHERE", where);
        args.putSerializable("EXTRA_RECODE_TAB", tab);
        args.putInt("EXTRA_RECODE_FROM", from);
        f.setArguments(args);
        return f;
    }

    /**
     * Decides between the list and a placeholder. Any rows at all hide the placeholder, even
     * cached rows while offline. With no rows, a missing network shows the error view, otherwise
     * the no-data message.
     */
    private void updateEmptyView() {
        if (null == mRecyclerView) {
            return;
        }

        if (adapter.getDataList().size() > 0) {
            mRecyclerView.hideEmptyView();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mRecyclerView.showNetworkError();
        } else {
            mRecyclerView.showEmptyView(getContext().getString(R.string.subject_channel_no_data));
        }
    }

    // 加载缓存数据
    private void loadCachedData() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The database read runs on a pool thread; the adapter is only touched after
                // posting back to the main thread.
                final List<NewsListItemEntity> cachedList = DbManager.getInstance().getSubjectList();
                for (NewsListItemEntity entity : cachedList) {
                    entity.setSubjectChannel(true);
                }
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            // Skipped once firstPageLoaded is set: if the network page landed
                            // while the database was being read, showing the cache now would
                            // replace fresh data with old.
                            if (!CollectionUtils.isEmptyList(cachedList) && !firstPageLoaded) {
                                adapter.dataRefresh(cachedList, true);
                            }
                            updateEmptyView();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBecomeVisible() {
        // Each time the page becomes visible it jumps to the top and refetches the first page,
        // unless a load is already running.
        if (mRecyclerView != null && !mRecyclerView.isLoading()) {
            mRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {
        postSuspensionEvent();
        // Reset before the request is built, so a refresh always asks for the first page however
        // far paging had gone.
        lastSubjectId = 0;
        final HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", pageSize);
        map.put("subject_id", lastSubjectId);
        map.put("kind", 1);
        map.put("list_style", getChannel().getList_style());

        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("/subject/getList", map, NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
            @Override
            protected void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                    updateEmptyView();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListItemEntity> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                }
                if (httpResultEntity != null && httpResultEntity.getObject() != null) {
                    // Only status 0 applies the list; any other status leaves the current rows as
                    // they are and falls through to updateEmptyView.
                    if (httpResultEntity.getStatus() == 0) {
                        final List<NewsListItemEntity> list = httpResultEntity.getObject().getList();
                        for (NewsListItemEntity entity : list) {
                            entity.setSubjectChannel(true);
                        }
                        // Picks which items get load_url set to their gif_url, among items with
                        // flag 4 or a video. A non-zero list_style takes only the first such item;
                        // list_style 0 takes up to two. For example, with list_style 0 and
                        // qualifying items at positions 1, 3 and 5, positions 1 and 3 get their
                        // GIF and 5 keeps its default.
                        if (getChannel().getList_style() != 0) {
                            for (int i = 0; i < list.size(); i++) {
                                NewsListItemEntity entity = list.get(i);
                                if (entity.getFlag() == 4 || entity.isHas_video()) {
                                    if (!entity.getGif_url().isEmpty() && !entity.getGif_url().equals("")) {
                                        entity.setLoad_url(entity.getGif_url());
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (int i = 0, count = 0; i < list.size(); i++) {
                                NewsListItemEntity entity = list.get(i);
                                if (entity.getFlag() == 4 || entity.isHas_video()) {
                                    if (!entity.getGif_url().isEmpty() && !entity.getGif_url().equals("")) {
                                        entity.setLoad_url(entity.getGif_url());
                                        count++;
                                        if (count >= 2) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        lastSubjectId = httpResultEntity.getObject().getLast_subject_id();
                        // From here on a cache read that finishes late is ignored (see
                        // loadCachedData).
                        firstPageLoaded = true;
                        if (mRecyclerView != null && null != adapter) {
                            adapter.dataRefresh(list, true);
                            ThreadPoolManager.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Only this first page is stored, replacing any pages cached
                                    // earlier.
                                    DbManager.getInstance().replaceSubjectList(list);
                                }
                            });
                        }
                    }
                }
                // Runs after every success path, including a non-zero status, so the placeholder
                // reflects whatever the adapter now holds.
                updateEmptyView();
            }
        });
    }


    @Override
    public SuperRecyclerView getRecyclerView2() {
        return mRecyclerView;
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (null == mRecyclerView) {
            return;
        }
        mRecyclerView.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g5));
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);

        } else {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }


    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageTitle() {
        return getChannel().getChannel();
    }

    @Override
    public void initView(View view) {
        // With list_style 0 the list becomes a grid whose span sizes are looked up per position in
        // the adapter's data; the lookup reads the adapter field, which is assigned below before
        // setAdapter gives the grid any items.
        if (getChannel().getList_style() == 0) {
            mRecyclerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) mRecyclerView.getRecyclerView().getLayoutManager();
                    NewsListItemEntity dataEntity = adapter.getDataList().get(position);
                    if (dataEntity != null) {
                        int kind = dataEntity.getKind();
                        // kinds 39 and 40 take a single span, all others the full row
                        switch (kind) {
                            case 39:
                            case 40:
                                return 1;
                            default:
                                return gridLayoutManager.getSpanCount();
                        }
                    }
                    // An item that is null also takes the full row.
                    return gridLayoutManager.getSpanCount();
                }
            });
        }
        // Built before the listeners and the first load, since loadMoreData, loadData's callbacks
        // and updateEmptyView all dereference adapter.
        adapter = new NewsListRecyclerAdapter(mRecyclerView,null).setShowBottomInfo(false).setUseLoadUrl(true);
        adapter.setChannel(getChannel());
        adapter.setBottomTableMenu(recordTab);
        adapter.setWhere(recordWhere);
        adapter.setDetailFrom(recordFrom);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts from the first page; reaching the end appends the next page.
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Started last, once the adapter and the refresh and load-more listeners are in place.
        loadInitialData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription lasts for the
        // fragment's whole life, not just its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EmptyEvent event) {
    }
}
