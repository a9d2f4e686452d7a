/*
 * Shows either the columns an account subscribes to (mode 1) or recommended columns (mode 2),
 * loaded page by page from the server with a last_data_id cursor and a page size of 16. loadData
 * fetches the first page for the current mode and loadMore fetches the next one. Both paths feed
 * the shared lastDataId cursor, tag the items with kind 6, and end the list with the adapter's
 * "load all" footer. Subscribe taps from the adapter come back through subscribe(). TopicEvent
 * messages keep the rows' subscribed flags in step. The arguments written by newInstance must be
 * read in handleBundle before the mode-dependent methods run.
 */
package cn.pelnevik.www.covermedia.community.follow.column;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.community.follow.adapter.ColumnListAdapter;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeListener;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.fragment.MyFollowFragment;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 订阅的专栏列表（mode 1）与推荐的专栏列表（mode 2）
 */
public class MyColumnFollowFragment extends MyFollowFragment implements SubscribeListener {
    /**
     * Total column count taken from the latest mode-1 refresh. Later pages compare the number of
     * visible rows plus the page size against it to decide whether the end has been reached; it is
     * also the count posted in FollowTopicFansCountEvent.
     */
    private int totalCount;
    /**
     * Paging cursor sent as last_data_id and shared by both modes. It is reset to 0 on a mode-1
     * refresh and replaced by the server's last_data_id after every non-empty page; a returned
     * value of 0 or less is treated as "no more pages".
     */
    private long lastDataId = 0;


    /**
     * With isRefresh true, this restarts from cursor 0 and replaces the adapter data; with false,
     * it requests the page after lastDataId and appends it.
     */
    private void loadSubscribedColumns(final boolean isRefresh) {
        final Map<String, Object> map = new HashMap<>();
        if (isRefresh) {
            lastDataId = 0;
        }
        map.put("last_data_id", lastDataId);
        map.put("page_size", 16);
        // account_id is sent only when viewing another account; for the viewer's own account it is
        // left out.
        if (!isMyAccount()) {
            map.put("account_id", accountId);
        }
        // A refresh shows the pull indicator and ends any load-more indicator; a page request
        // shows the load-more indicator instead.
        if (isRefresh) {
            superRecyclerView.setRefreshing(true);
            superRecyclerView.finishLoading();
        } else {
            superRecyclerView.startLoading();
        }
        HttpManager.getInstance().postData("subject/subscribe", map, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {

            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Returns before touching any view when isFinishing() reports true, because the
                // response can arrive after the screen is closing.
                if (isFinishing()) {
                    return;
                }
                // A failed refresh replaces the list with an empty view, whose tip depends on
                // whether the account is the viewer's own. A failed page only stops the loader and
                // keeps the rows already shown.
                if (isRefresh) {
                    superRecyclerView.setRefreshing(false);
                    String noAccessTips = getContext().getString(R.string.empty_follow_column_other);
                    String emptyTips = isMyAccount() ? getContext().getString(R.string.empty_follow_column) : noAccessTips;
                    superRecyclerView.showEmpty(emptyTips, R.mipmap.ic_foucus_empty_view);
                } else {
                    superRecyclerView.finishLoading();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                if (isRefresh) {
                    superRecyclerView.setRefreshing(false);
                } else {
                    superRecyclerView.finishLoading();
                }
                if (data != null && data.getObject() != null && !CollectionUtils.isEmptyList(data.getObject().getList())) {
                    lastDataId = data.getObject().getLast_data_id();
                    MyFollowListItemEntity footItem = null;
                    // The end of the list is detected in three ways: the cursor is 0 or less, a
                    // refresh page already holds total_count items, or the visible rows plus the
                    // new page reach totalCount. For example, with a total of 20, a refresh of 16
                    // keeps paging; a next page of 4 gives 16+4=20>=20, so the footer is added and
                    // load-more is turned off. The footer is appended once even if several checks
                    // match.
                    if (data.getObject().getLast_data_id() <= 0) {
                        footItem = adapter.createLoadAllItem();
                        superRecyclerView.setLoadMore(false);
                    }
                    if (isRefresh) {
                        totalCount = data.getObject().getTotal_count();
                        if (data.getObject().getList().size() >= totalCount) {
                            superRecyclerView.setLoadMore(false);
                            footItem = adapter.createLoadAllItem();
                        }
                    } else {
                        if ((adapter.getVisibleItems().size() + data.getObject().getList().size()) >= totalCount) {
                            superRecyclerView.setLoadMore(false);
                            footItem = adapter.createLoadAllItem();
                        }
                    }
                    List<MyFollowListItemEntity> newDataList = new ArrayList<>();
                    newDataList.addAll(data.getObject().getList());
                    markColumnKind(newDataList);
                    if (footItem != null) {
                        newDataList.add(footItem);
                    }

                    // A type-2 count event is posted after every non-empty page, always carrying
                    // the total from the last refresh.
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    event.type = 2;
                    event.count = totalCount;
                    EventBus.getDefault().post(event);

                    if (isRefresh) {
                        // The recycler state is reset before a refreshed list replaces the old
                        // data.
                        superRecyclerView.resetState();
                        adapter.dataRefresh(newDataList);
                    } else {
                        adapter.dataMore(newDataList);
                    }
                } else {
                    // 空数据处理
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    event.type = 2;
                    // An empty refresh clears the adapter's list, posts a count of 0 and shows the
                    // same account-dependent empty tip used on failure.
                    if (isRefresh) {
                        if (!CollectionUtils.isEmptyList(adapter.getDataList())) {
                            adapter.getDataList().clear();
                        }
                        event.count = 0;
                        EventBus.getDefault().post(event);
                        String noAccessTips = getContext().getString(R.string.empty_follow_column_other);
                        String emptyTips = isMyAccount() ? getContext().getString(R.string.empty_follow_column) : noAccessTips;
                        superRecyclerView.showEmpty(emptyTips, R.mipmap.ic_foucus_empty_view);
                    } else {
                        // An empty follow-up page keeps the last total, appends only the footer
                        // and stops further load-more calls.
                        event.count = totalCount;
                        EventBus.getDefault().post(event);
                        List<MyFollowListItemEntity> newDataList = new ArrayList<>();
                        MyFollowListItemEntity footItem = adapter.createLoadAllItem();
                        newDataList.add(footItem);
                        adapter.dataMore(newDataList);
                        superRecyclerView.setLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Appends the next recommended page after lastDataId. Unlike mode 1, no total is tracked, so
     * the list ends only when the cursor comes back as 0 or less or a page is empty.
     */
    private void loadMoreRecommended() {
        Map<String, Object> map = new HashMap<>();
        map.put("last_data_id", lastDataId);
        map.put("page_size", 16);

        superRecyclerView.startLoading();
        HttpManager.getInstance().postData("subject/recommend", map, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {

            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (isFinishing()) {
                    return;
                }
                // On failure the loader is stopped and the existing rows remain.
                superRecyclerView.finishLoading();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.finishLoading();
                if (data != null && data.getObject() != null && !CollectionUtils.isEmptyList(data.getObject().getList())) {
                    lastDataId = data.getObject().getLast_data_id();
                    MyFollowListItemEntity footItem = null;
                    if (data.getObject().getLast_data_id() <= 0) {
                        footItem = adapter.createLoadAllItem();
                        superRecyclerView.setLoadMore(false);
                    }
                    List<MyFollowListItemEntity> newDataList = new ArrayList<>();
                    if (!CollectionUtils.isEmptyList(data.getObject().getList())) {
                        newDataList.addAll(data.getObject().getList());
                        markColumnKind(newDataList);
                    }
                    if (footItem != null) {
                        newDataList.add(footItem);
                    }
                    adapter.dataMore(newDataList);
                } else {
                    // An empty page ends paging and shows only the footer.
                    superRecyclerView.setLoadMore(false);
                    List<MyFollowListItemEntity> newDataList = new ArrayList<>();
                    MyFollowListItemEntity footItem = adapter.createLoadAllItem();
                    newDataList.add(footItem);
                    adapter.dataMore(newDataList);
                }
            }
        });
    }

    /**
     * type becomes mode (1 for subscribed columns, 2 for recommended ones), and accountId picks
     * whose subscriptions are listed. handleBundle reads both back.
     */
    public static MyColumnFollowFragment newInstance(int type, long accountId) {
        MyColumnFollowFragment fragment = new MyColumnFollowFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_ACCOUNT_ID", accountId);
        args.putInt("EXTRA_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the first recommended page with a literal cursor of 0. Load-more is switched back on
     * here because an earlier end of the list may have disabled it. lastDataId is only updated
     * once a non-empty response arrives.
     */
    private void loadRecommended() {
        Map<String, Object> map = new HashMap<>();
        map.put("last_data_id", 0);
        map.put("page_size", 16);

        superRecyclerView.setRefreshing(true);
        superRecyclerView.setLoadMore(true);
        superRecyclerView.finishLoading();
        HttpManager.getInstance().postData("subject/recommend", map, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {

            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.setRefreshing(false);
                // Recommended mode uses the generic follow-content empty view, not the
                // account-dependent tip.
                showEmptyView();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.setRefreshing(false);
                if (data != null && data.getObject() != null && !CollectionUtils.isEmptyList(data.getObject().getList())) {
                    List<MyFollowListItemEntity> newDataList = new ArrayList<>();
                    newDataList.addAll(data.getObject().getList());
                    markColumnKind(newDataList);
                    lastDataId = data.getObject().getLast_data_id();
                    if (data.getObject().getLast_data_id() <= 0) {
                        // If the very first page already ends the cursor, the footer follows it
                        // straight away and paging is disabled.
                        newDataList.add(adapter.createLoadAllItem());
                        superRecyclerView.setLoadMore(false);
                    }
                    adapter.dataRefresh(newDataList);
                } else {
                    //空数据处理
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Sets kind 6 on every server item before it reaches the adapter. Each caller appends the
     * footer from createLoadAllItem after this call, so the footer is not retagged.
     */
    private void markColumnKind(List<MyFollowListItemEntity> list) {
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        for (MyFollowListItemEntity item : list) {
            item.setKind(6);
        }
    }

    private void showEmptyView() {
        superRecyclerView.showEmpty(getString(R.string.empty_follow_content), R.mipmap.ic_empty_follow_user);
    }

    /**
     * A mode other than 1 or 2 loads nothing.
     */
    @Override
    public void loadData() {
        if (mode == 1) {
            loadSubscribedColumns(true);
        } else if (mode == 2) {
            loadRecommended();
        }
    }

    /**
     * The arguments are read before calling super, so accountId and mode are already set when the
     * base handling runs; without arguments, both keep their previous values.
     */
    @Override
    public void handleBundle(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getLong("EXTRA_ACCOUNT_ID");
            mode = args.getInt("EXTRA_TYPE");
        }
        super.handleBundle(savedInstanceState);
    }

    /**
     * Mode 1 always issues a request here, without checking the recycler's load-more flag. Mode 2
     * requests only while load-more is still enabled.
     */
    @Override
    protected void loadMore() {
        if (mode == 1) {
            loadSubscribedColumns(false);
        } else if (superRecyclerView.isLoadMoreEnabled() && mode == 2) {
            loadMoreRecommended();
        }
    }

    @OnClick(R.id.img_more_topic)
    public void onAddMoreClick() {
        getContext().startActivity(new Intent(getContext(), ColumnCenterListActivity.class));
    }

    /**
     * Runs on the main thread. In mode 1 any topic change reloads the whole subscribed list from
     * the first page. In other modes, every row whose subject id matches has its subscribed flag
     * copied from the event, and that position is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        NewsListItemEntity item = event.getData();
        if (mode == 1) {
            loadSubscribedColumns(true);
        } else {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                MyFollowListItemEntity itemEntity = adapter.getDataList().get(i);
                if (itemEntity.getSubject_id() == item.getSubject_id()) {
                    itemEntity.setIs_subscribe(item.isSubscribed());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    protected void initAdapter() {
        adapter = new ColumnListAdapter(superRecyclerView, mode);
        ((ColumnListAdapter) adapter).setListener(this);
        // Recommended mode marks the adapter fully loaded from the start.
        if (mode == 2) {
            adapter.setFullyLoaded(true);
        }
    }

    @Override
    protected void updateAddMoreView() {
        // The "add more columns" entry appears only in mode 1, for a logged-in user viewing their
        // own account; in every other case it is hidden.
        if (mode == 1 && LoginManager.getInstance().isLogin() && accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
            mAddMoreLayout.setVisibility(View.VISIBLE);
            mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_column);
        } else {
            mAddMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the subscription according to the item's current isSubscribed value. A result with
     * status 0 counts as success, and anything else shows the failure toast.
     */
    @Override
    public void subscribe(NewsListItemEntity item) {
        if (item.isSubscribed()) {
            ChannelSubscriptionManager.getInstance().unsubscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new ChannelSubscriptionManager.UnsubscribeCallback(getContext(), item) {
                @Override
                protected void onSuccess(HttpResultEntity<Object> result) {
                    if (result != null && result.getStatus() == 0) {
                        ToastUtils.showToast(getContext(), R.string.toast_unsubscribe_success);
                        // In mode 1, only the first row with the same subject id is updated before
                        // returning. In mode 2, the tapped item itself is flipped and a delete
                        // TopicEvent is posted so other listeners can sync.
                        if (mode != 2) {
                            for (MyFollowListItemEntity itemEntity : adapter.getDataList()) {
                                if (itemEntity != null && itemEntity.getSubject_id() == item.getSubject_id()) {
                                    itemEntity.setIs_subscribe(false);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        } else {
                            item.setSubscribed(false);
                            EventBus.getDefault().post(TopicEvent.getInstanceForDelete(item));
                        }
                    } else {
                        ToastUtils.showToast(getContext(), R.string.toast_unsubscribe_fail);
                    }
                }
            });
        } else {
            ChannelSubscriptionManager.getInstance().subscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new ChannelSubscriptionManager.SubscribeCallback(getContext(), item) {
                @Override
                protected void onSuccess(HttpResultEntity<Object> result) {
                    if (result != null && result.getStatus() == 0) {
                        // A successful subscribe also reports the follow to ScoreTaskManager
                        // before showing the toast.
                        ScoreTaskManager.getInstance().onFollowTopic();
                        ToastUtils.showToast(getContext(), R.string.toast_subscribe_success);
                        // As with unsubscribe: mode 1 updates the first matching row, and mode 2
                        // flips the item and posts an add TopicEvent.
                        if (mode != 2) {
                            for (MyFollowListItemEntity itemEntity : adapter.getDataList()) {
                                if (itemEntity != null && itemEntity.getSubject_id() == item.getSubject_id()) {
                                    itemEntity.setIs_subscribe(true);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        } else {
                            item.setSubscribed(true);
                            EventBus.getDefault().post(TopicEvent.getInstanceForAdd(item));
                        }
                    } else {
                        ToastUtils.showToast(getContext(), R.string.toast_subscribe_fail);
                    }
                }
            });
        }
    }
}
