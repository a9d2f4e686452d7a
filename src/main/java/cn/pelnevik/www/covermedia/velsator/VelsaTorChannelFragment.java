/*
 * Shows a channel list fed by the "brokeNews/list" endpoint, with a publish button that goes
 * through login first. loadData fetches the first page, turns its banner, columns and list into
 * adapter rows, and stores the paging cursor in lastDataId. loadMore posts the same query plus
 * that cursor and appends the result. Every request registers its Disposable in one shared
 * CompositeDisposable. That container is cleared before each new request and in onDestroyView, so
 * a refresh and a load-more never stay in flight together. initView must run setupAdapter before
 * setupRecyclerView, because the recycler view is handed the adapter field.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorActionPresenter;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;

import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VelsaTorChannelFragment extends NewsListFragment {
    /**
     * Created lazily by getCompositeDisposable; disposeRequests only clears it, so the same
     * container keeps accepting new requests.
     */
    private CompositeDisposable compositeDisposable;
    private VelsaTorChannelAdapter adapter;
    /**
     * Paging cursor, 0 until the first successful response; loadData resets it and loadMore sends
     * it as last_data_id.
     */
    private long lastDataId;

    @BindView(R.id.iv_cloud_help_publish)
    ImageView mPublishView;

    /**
     * Wraps each server entity in a row of own type -1400. An input that isEmptyList rejects
     * yields an empty list, not null.
     */
    private List<NewsListItemEntity> toNewsListItems(final List<VelsaTorInfoEntity> list) {
        List<NewsListItemEntity> result = new ArrayList<>();

        if(!CollectionUtils.isEmptyList(list)) {
            for (VelsaTorInfoEntity entity : list) {
                NewsListItemEntity item = new NewsListItemEntity();
                item.setOwnType(-1400);
                item.setVelsaTorInfoEntity(entity);
                result.add(item);
            }
        }

        return result;
    }

    /**
     * clear() disposes every pending request but leaves the container usable for the next add,
     * unlike dispose().
     */
    private void disposeRequests() {
        try {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anonymous subclass with an empty body, built with mode -1 to match createRecyclerStyle.
     */
    private VelsaTorView.VelsaTorActionListener createAdapterListener() {
        return new VelsaTorActionPresenter(getContext(), -1) {
        };
    }

    private VelsaTorDisplayConfig createRecyclerStyle() {
        return VelsaTorDisplayConfig.forMode(-1);
    }

    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    private void setupRecyclerView() {
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setItemDecoration(null);
    }

    /**
     * Guarded because HTTP callbacks can arrive after the fragment has lost its context or view.
     */
    private void stopRefreshing() {
        if (getContext() != null && superRecyclerView != null) {
            superRecyclerView.setRefreshing(false);
            superRecyclerView.finishLoading();
        }
    }

    public static VelsaTorChannelFragment newInstance() {
        return new VelsaTorChannelFragment();
    }

    public static VelsaTorChannelFragment newInstance(ChannelEntity channelData) {
        VelsaTorChannelFragment fragment = new VelsaTorChannelFragment();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channelData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setupAdapter() {
        // Casts the host activity to ShareCallback, so this fragment can only be hosted by an
        // activity implementing it.
        adapter = new VelsaTorChannelAdapter(superRecyclerView, (ShareCallback) getActivity(), createRecyclerStyle());

        if (channel == null) {
            channel = new ChannelEntity();
            channel.setChannel_id(-100L);
            channel.setList_style(-100);
            channel.setChannel("团炬");
            channel.setType(-100);
        }

        adapter.setChannel(channel);
        adapter.setActionListener(createAdapterListener());
    }

    @Override
    public void onBecomeVisible() {
        // Skips the reload while a refresh is already showing; otherwise it jumps to the top and
        // fetches the first page again.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);

            loadData();
        }
    }

    @Override
    public void showEmptyState() {
        if (!isFinishing() && getContext() != null) {
            // Clears all rows first, then picks a network-error view when no network is available,
            // or else the "no article" message.
            adapter.dataRefresh(new ArrayList());

            if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
                superRecyclerView.showNetworkError();
            } else {
                superRecyclerView.showEmpty(getContext().getString(R.string.no_article_yet));
            }
        }
    }

    @Override
    public void addLoadingPlaceholder() {
        // The placeholder is added only when the list has nothing yet, so a reload never wipes
        // rows that are already shown.
        if (!superRecyclerView.hasContent()) {
            List<NewsListItemEntity> loading = new ArrayList<>();
            NewsListItemEntity loadingEntity = new NewsListItemEntity();
            loadingEntity.setKind(-10028);
            loadingEntity.setNews_id(-100004L);
            loading.add(loadingEntity);
            adapter.dataRefresh(loading, true);
        }
    }

    @Override
    public void loadData() {
        disposeRequests();

        if (superRecyclerView != null) {
            superRecyclerView.setRefreshing(true);
        }

        // First-page query: 16 items, type 3, in_cloud_plaza true, and no last_data_id.
        final Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("page_size", 16);
        queryMap.put("type", 3);
        queryMap.put("in_cloud_plaza", true);

        HttpManager.getInstance().postData("brokeNews/list", queryMap, VelsaTorChannelEntity.class, new HttpCallback<HttpResultEntity<VelsaTorChannelEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorChannelEntity> entity) {
                super.onSuccess(entity);

                stopRefreshing();

                // The guard comes after stopRefreshing, which has its own null checks, so the
                // spinner stops even when the rest of the result is dropped.
                if (isFinishing() || getContext() == null || adapter == null || superRecyclerView == null) {
                    return;
                }

                if (entity == null || entity.getObject() == null) {
                    showEmptyState();
                } else {
                    VelsaTorChannelEntity channelEntity = entity.getObject();

                    // Overwrites the cursor so a later loadMore continues from this page rather
                    // than an older one.
                    lastDataId = channelEntity.getLast_data_id();

                    List<NewsListItemEntity> result = buildItemList(null, channelEntity.getBanner(), null, channelEntity.getColumns(), null, null, null, null, null, null, null);

                    // The database write runs on the pool thread while the UI update goes on here,
                    // so the two are not ordered.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().replaceNewsListType9(channelEntity.getColumns(), channel);
                        }
                    });

                    adapter.setBannerList(channelEntity.getBanner());
                    adapter.setColumnList(channelEntity.getColumns());

                    // Plain list rows come after the banner and column rows built above.
                    List<NewsListItemEntity> list = toNewsListItems(channelEntity.getList());
                    result.addAll(list);

                    // Example: 2 banner or column rows plus 3 list rows give 5 rows; the separator
                    // of own type -1800 is then put at index 0, making 6. The separator is added
                    // only when there is content.
                    if (CollectionUtils.isEmptyList(result)) {
                        showEmptyState();
                    } else {
                        NewsListItemEntity separatorEntity = new NewsListItemEntity();
                        separatorEntity.setOwnType(-1800);
                        result.add(0, separatorEntity);

                        superRecyclerView.hideEmpty();
                        adapter.dataRefresh(result);
                    }
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);

                // A failed first page clears all rows through showEmptyState, unlike a failed
                // load-more.
                stopRefreshing();
                showEmptyState();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                // Registering here lets the next loadData, loadMore or onDestroyView cancel this
                // request.
                getCompositeDisposable().add(d);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cloud_help_channel;
    }

    @Override
    public void initView(View v) {
        setupAdapter();
        setupRecyclerView();
        loadInitialData();

        // Pull-to-refresh restarts from the first page, and scrolling to the end pages only while
        // the adapter allows it.
        superRecyclerView.setRefreshLayoutEnable(true);
        superRecyclerView.setLoadMore(true);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                if (adapter != null && adapter.getLoadMoreEnabled()) {
                    loadMore();
                }
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before the view goes away, so their callbacks do not touch
        // the torn-down list.
        disposeRequests();

        super.onDestroyView();
    }

    @OnClick(R.id.iv_cloud_help_publish)
    @SingleClick()
    public void onPublishClick() {
        // The login check runs first, and the publish page opens only through PublishPageTask.run.
        LoginManager.getInstance().requireLogin(getContext(), new PublishPageTask(this));
    }

    @Override
    protected void loadInitialData() {
        // The placeholder is shown before the request starts, so the list is never blank while
        // loading.
        addLoadingPlaceholder();
        loadData();
    }

    @Override
    protected void loadMore() {
        // Also clears any pending first-page request, so a refresh cut short by a load-more is not
        // completed.
        disposeRequests();

        if (superRecyclerView != null) {
            superRecyclerView.showLoadingMore();
        }

        final Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("page_size", 16);
        queryMap.put("type", 3);
        // Cursor taken from the previous response.
        queryMap.put("last_data_id", lastDataId);
        queryMap.put("in_cloud_plaza", true);

        HttpManager.getInstance().postData("brokeNews/list", queryMap, VelsaTorChannelEntity.class, new HttpCallback<HttpResultEntity<VelsaTorChannelEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorChannelEntity> entity) {
                super.onSuccess(entity);

                stopRefreshing();

                if (isFinishing() || getContext() == null || adapter == null || superRecyclerView == null) {
                    return;
                }

                // A null result only shows a toast. A result whose object is null falls through
                // with a null list, so paging stops.
                if (null == entity) {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.stay));
                } else {
                    VelsaTorChannelEntity channelEntity = entity.getObject();
                    List<VelsaTorInfoEntity> list = null;
                    if (channelEntity != null) {
                        list = channelEntity.getList();
                        // The cursor advances only when the response carries an object.
                        lastDataId = channelEntity.getLast_data_id();
                    }
                    if (!CollectionUtils.isEmptyList(list)) {
                        adapter.dataMore(toNewsListItems(list));
                    }
                    // -1 as last id means the server has nothing further
                    if (CollectionUtils.isEmptyList(list) || (lastDataId == -1)) {
                        // Either an empty page or the end marker disables paging. Example: a last
                        // page of 5 items with cursor -1 still appends all 5 before paging is
                        // turned off.
                        ToastUtils.showToast(getContext(), R.string.no_more);
                        adapter.setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);

                stopRefreshing();

                // A failed load-more keeps the rows already shown and only shows the server's
                // message, and only when it is non-empty.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(getContext(), errorMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                getCompositeDisposable().add(d);
            }
        });
    }
}
