/*
 * Fragment listing live channels. It requests live/liveIndex and builds a list of marker items
 * tagged with ownType codes: 203 always comes first, followed by 200, 201 and 202 for each
 * non-empty booked, in-progress and ended list. It passes the markers and the three lists to
 * LiveChannelAdapter. Loads start from initView, loadData, pull-to-refresh, onBecomeVisible and
 * refreshList. When a load fails or returns nothing, a toast or a status view is chosen by whether
 * the adapter already holds more than one item.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.live.LiveChannelEntity;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.LiveChannelAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveChannelFragment extends ChannelBaseFragment {
    @BindView(R.id.srv_live_list)
    SuperRecyclerView superRecyclerView;
    /**
     * Created in initView; the load callbacks return early while it is null.
     */
    LiveChannelAdapter adapter;

    /**
     * Clears any status view and starts the spinner before requesting; there is no paging, so
     * every call fetches the whole index.
     */
    private void loadLiveChannels() {
        if (superRecyclerView != null) {
            superRecyclerView.hideStatusView();
            superRecyclerView.setRefreshing(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The request has no parameters.
        HttpManager.getInstance().postData("live/liveIndex", params, LiveChannelEntity.class, new HttpCallback<HttpResultEntity<LiveChannelEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<LiveChannelEntity> entity) {
                super.onSuccess(entity);
                if (isFinishing()) {
                    return;
                }
                if (superRecyclerView == null || adapter == null) {
                    return;
                }
                superRecyclerView.hideStatusView();
                superRecyclerView.setRefreshing(false);
                if (entity != null && entity.getObject() != null) {
                    LiveChannelEntity channelEntity = entity.getObject();
                    List<NewsListItemEntity> channels = new ArrayList<>();
                    // The 203 marker is always added, so the list has at least one entry even when
                    // all three lists are empty.
                    NewsListItemEntity liveChannelEntity = new NewsListItemEntity();
                    liveChannelEntity.setOwnType(203);
                    channels.add(liveChannelEntity);
                    List<NewsListItemEntity> liveList = null;
                    List<NewsListItemEntity> endList = null;
                    // Example: booked list empty, 2 in progress, ended list empty gives markers
                    // [203, 201], with liveList set and endList null.
                    if (CollectionUtils.isNotEmptyList(channelEntity.getBookLiveList())) {
                        NewsListItemEntity bookLiveEntity = new NewsListItemEntity();
                        bookLiveEntity.setOwnType(200);
                        channels.add(bookLiveEntity);
                    }
                    if (CollectionUtils.isNotEmptyList(channelEntity.getInLiveList())) {
                        liveList = channelEntity.getInLiveList();
                        NewsListItemEntity inLiveEntity = new NewsListItemEntity();
                        inLiveEntity.setOwnType(201);
                        channels.add(inLiveEntity);
                    }
                    if (CollectionUtils.isNotEmptyList(channelEntity.getLivedList())) {
                        endList = channelEntity.getLivedList();
                        NewsListItemEntity endLiveEntity = new NewsListItemEntity();
                        endLiveEntity.setOwnType(202);
                        channels.add(endLiveEntity);
                    }
                    // The booked list is passed even when it is empty, while the other two are
                    // null in that case.
                    adapter.setData(channels, channelEntity.getBookLiveList(), liveList, endList);
                } else {
                    // More than one item means an earlier load had content beyond the 203 marker,
                    // so that content is kept and a toast is shown; otherwise the empty view is
                    // shown.
                    if (adapter.getDataList().size() > 1) {
                        ToastUtils.showToast(getContext(), R.string.stay);
                    } else {
                        showNoContent();
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Same threshold as the success path; with no context or adapter the retry view is
                // shown.
                if (getContext() == null || adapter == null || adapter.getDataList().size() <= 1) {
                    showRetry();
                } else {
                    ToastUtils.showMessage(getContext(), msg);
                }
            }

            private void showRetry() {
                if (superRecyclerView != null) {
                    superRecyclerView.showRetryView();
                }
            }

            private void showNoContent() {
                if (superRecyclerView != null) {
                    superRecyclerView.showEmptyView(getString(R.string.no_content));
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The channel is stored under "EXTRA_CHANNEL_DATA"; newInstanceWithRecord also adds the
     * recording keys.
     */
    public static LiveChannelFragment newInstance(ChannelEntity channel) {
        LiveChannelFragment fragment = new LiveChannelFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channel);
        fragment.setArguments(args);
        return fragment;
    }

    public static LiveChannelFragment newInstanceWithRecord(ChannelEntity channel,
                                                            int from,
                                                            NewRecordManager.Where where,
                                                            NewRecordManager.BottomTableMenu recodeTab,
                                                            int recodeFrom) {
        LiveChannelFragment fragment = new LiveChannelFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channel);
        args.putInt("EXTRA_FROM", from);
        args.putSerializable("EXTRA_RECODE_WHERE", where);
        args.putSerializable("EXTRA_RECODE_TAB", recodeTab);
        args.putInt("EXTRA_RECODE_FROM", recodeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_channel;
    }

    @Override
    public void onBecomeVisible() {
        // Does nothing while a refresh is running, which avoids stacking requests; otherwise it
        // scrolls to the top and reloads.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToItem(0);
            loadLiveChannels();
        }
    }

    @Override
    public void refreshList() {
        // Goes through the same guard as becoming visible.
        onBecomeVisible();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadLiveChannels();
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The host activity is cast to ShareCallback, so an activity that does not implement it
        // throws ClassCastException.
        adapter = new LiveChannelAdapter(superRecyclerView, (ShareCallback) getActivity());
        adapter.setChannel(channel);
        adapter.setBottomTableMenu(NewRecordManager.BottomTableMenu.NEWS_TAB);
        adapter.setWhere(NewRecordManager.Where.APP);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadLiveChannels();
            }

            // Left empty because the whole list arrives in one response.
            @Override
            public void onLoadMore() {

            }
        });
        // Initial load; loadData starts another one.
        loadLiveChannels();
    }
}
