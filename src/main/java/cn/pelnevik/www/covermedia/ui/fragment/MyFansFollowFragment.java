/*
 * Fills the inherited follow list according to `mode`, pulling rows from one of three sources: the
 * paged FollowActions loaders, the account endpoints, or the reporter-news endpoint. The
 * FollowActions loaders page by the inherited `page` counter, while the account and reporter
 * endpoints page by the server cursor `lastDataId` with 16 rows per request. loadData restarts the
 * list and loadMore appends to it, and both route each mode through the same table, so the two
 * switches must stay in step. Responses become MyFollowListItemEntity rows tagged with a layout
 * kind, and a load-all footer row is appended once the end is reached. EventBus subscribers patch
 * rows in place, post count events for the host screen, and set `needRefresh` so the list reloads
 * on the next resume inside MyFollowActivity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.activity.BroadcasterListActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiCategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterCenterActivity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansFollowFragment extends MyFollowFragment {
    /**
     * Server cursor for the account and reporter requests, taken from each response's last_data_id
     * and sent back on the next load-more; the account refresh sends 0 and the reporter refresh
     * leaves it out.
     */
    private long lastDataId = 0;
    /**
     * Sent as channel_id only when mode is 6; stays 0 when built through newInstance.
     */
    private long channelId = 0;
    /**
     * Set only by a reporter refresh; reporter load-more pages reuse it for their count event
     * rather than reading a new total.
     */
    private int totalCount;

    /**
     * Builds the fragment with mode and account only; channelId keeps its default of 0, which
     * matters only for mode 6.
     */
    public static MyFansFollowFragment newInstance(int mode, long user_id) {
        MyFansFollowFragment pf = new MyFansFollowFragment();
        pf.setMode(mode);
        pf.setAccountId(user_id);
        return pf;
    }

    /**
     * Same as newInstance plus a channel, which only the mode 6 account requests put into their
     * parameters.
     */
    public static MyFansFollowFragment newInstanceWithChannel(int mode, long channelId, long user_id) {
        MyFansFollowFragment pf = new MyFansFollowFragment();
        pf.setMode(mode);
        pf.setChannelId(channelId);
        pf.setAccountId(user_id);
        return pf;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public void loadData() {
        // Clears any earlier empty message first, so it does not stay on screen while the new
        // request is in flight.
        superRecyclerView.hideEmptyView();
        // Modes 4, 5 and 6 call the account loaders with service 3, 1 and 2; modes 2 and 3 load
        // fans; modes 8, 1/30 and 31 call the follow-list loaders with type 2, 0 and 1; mode 9
        // loads reporter news. Any other mode loads nothing.
        switch (mode) {
            case 4:
                refreshAccounts(3);
                break;
            case 5:
                // Modes 5 and 9 set click-to-load-more on the adapter before the first page
                // arrives.
                adapter.setClickToLoadMore(true);
                refreshAccounts(1);
                break;
            case 6:
                refreshAccounts(2);
                break;
            case 2:
            case 3:
                refreshFans();
                break;
            case 8://跳转新的用户关注人列表
                refreshFollowList(2);
                break;
            case 1:
            case 30:
                refreshFollowList(0);
                break;
            case 31:
                refreshFollowList(1);
                break;
            case 9:
                adapter.setClickToLoadMore(true);
                loadReporterNews(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadMore() {
        // A load-all footer already in the adapter means the end was reached, so only the spinner
        // is hidden and no request is made.
        if (adapter.hasLoadAllItem()) {
            if (superRecyclerView != null) {
                superRecyclerView.hideLoadingMore();
            }
            return;
        }
        // Unlike the check above, this line assumes superRecyclerView is non-null.
        superRecyclerView.showLoadingMore();
        switch (mode) {
            case 4:
                loadMoreAccounts(3);
                break;
            case 5:
                loadMoreAccounts(1);
                break;
            case 6:
                loadMoreAccounts(2);
                break;
            case 2:
            case 3:
                loadMoreFans();
                break;
            case 8:
                loadMoreFollowList(2);
                break;
            case 1:
            case 30:
                loadMoreFollowList(0);
                break;
            case 31:
                loadMoreFollowList(1);
                break;
            case 9:
                loadReporterNews(false);
                break;
            default:
                break;
        }
    }

    /**
     * @param isRefresh；确认是否需要将列表重置
     */
    private void loadReporterNews(boolean isRefresh) {
        // Request parameters for reporter/reporterNews. A refresh omits last_data_id, so the
        // server returns the first page.
        Map<String, Object> loadData = new HashMap<>();
        if (!isRefresh) {
            loadData.put("last_data_id", lastDataId);
        }
        // account_id is added only when viewing another account's list; for the own account it is
        // left out.
        if (!isMyAccount()) {
            loadData.put("account_id", accountId);
        }
        loadData.put("page_size", 16);
        // A refresh shows the pull spinner and turns load-more back on, since an earlier
        // end-of-list could have turned it off; a load-more shows the footer spinner instead.
        if (isRefresh) {
            superRecyclerView.setRefreshing(true);
            superRecyclerView.setLoadMore(true);
            superRecyclerView.hideLoadingMore();
        } else {
            superRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("reporter/reporterNews", loadData, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> response) {
                super.onSuccess(response);
                // Checked after super.onSuccess, so the base callback runs even when the screen is
                // closing; the views are left alone in that case.
                if (isFinishing()) {
                    return;
                }
                if (isRefresh) {
                    superRecyclerView.setRefreshing(false);
                } else {
                    superRecyclerView.hideLoadingMore();
                }
                if (response != null && response.getObject() != null &&
                        !CollectionUtils.isEmptyList(response.getObject().getList())) {
                    // The cursor is stored before the end check. Here a cursor of 0 or below ends
                    // paging, while the account loaders end only on a negative cursor.
                    lastDataId = response.getObject().getLast_data_id();
                    MyFollowListItemEntity follow = null;
                    if (lastDataId <= 0) {
                        superRecyclerView.setLoadMore(false);
                        follow = adapter.createLoadAllItem();
                    } else {
                        superRecyclerView.setLoadMore(true);
                    }
                    // On refresh the server total is kept. If the first page already holds it all,
                    // a footer is queued. Example: total 10 and 10 rows returned gives a footer
                    // even with a positive cursor.
                    if (isRefresh) {
                        totalCount = response.getObject().getTotal_count();
                        if (response.getObject().getList().size() >= totalCount) {
                            follow = adapter.createLoadAllItem();
                        }
                    }
                    List<MyFollowListItemEntity> items = new ArrayList<>();
                    items.addAll(response.getObject().getList());
                    // Kinds are set before the footer is added, so the footer keeps the kind the
                    // adapter gave it.
                    setReporterKinds(items);
                    if (follow != null) {
                        items.add(follow);
                    }
                    // Count event type 6 carries totalCount; on load-more this is still the total
                    // from the last refresh.
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    event.type = 6;
                    event.count = totalCount;
                    EventBus.getDefault().post(event);
                    if (isRefresh) {
                        superRecyclerView.hideEmptyView();
                        adapter.dataRefresh(items);
                    } else {
                        adapter.dataMore(items);
                    }
                } else {
                    // Empty or missing data posts a count of 0.
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    event.type = 6;
                    event.count = 0;
                    EventBus.getDefault().post(event);
                    if (isRefresh) {
                        // On refresh the adapter's list is cleared in place and the reporter empty
                        // text is shown; on load-more only a footer is appended, which makes the
                        // next loadMore stop early.
                        if (!CollectionUtils.isEmptyList(adapter.getDataList())) {
                            adapter.getDataList().clear();
                        }
                        superRecyclerView.showEmptyText(getContext().getString(R.string.empty_follow_reporters), R.mipmap.topic_homepage_delte);
                    } else {
                        List<MyFollowListItemEntity> items = new ArrayList<>();
                        items.add(adapter.createLoadAllItem());
                        adapter.dataMore(items);
                    }
                }
            }

            @Override
            protected void onFailure(int status_code, String message) {
                super.onFailure(status_code, message);
                if (isFinishing()) {
                    return;
                }
                // A failed refresh shows the reporter empty text; a failed load-more only hides
                // the spinner and keeps the cursor, so the same page can be asked for again.
                if (isRefresh) {
                    superRecyclerView.setRefreshing(false);
                    superRecyclerView.showEmptyText(getContext().getString(R.string.empty_follow_reporters), R.mipmap.topic_homepage_delte);
                } else {
                    superRecyclerView.hideLoadingMore();
                }
            }
        });
    }

    /**
     * 刷新用户，话题，直播间订阅接口
     */
    private void refreshFollowList(final int type) {
        // Page restarts at 1. It is advanced only after a non-empty success, so the next
        // loadMoreFollowList asks for page 2.
        page = 1;
        superRecyclerView.setRefreshing(true);
        FollowActions.loadFansList(getContext(), page, accountId, type, new FollowActions.FansListCallback() {

            @Override
            public void onSuccess(FollowFansEntity entity) {
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.hideLoadingMore();
                superRecyclerView.setRefreshing(false);
                // getContext is checked because the callback may arrive after the fragment has
                // detached.
                if (getContext() != null && entity != null && !CollectionUtils.isEmptyList(entity.getList())) {
                    List<MyFollowListItemEntity> items = buildListItems(entity.getList());
                    // End test for the first page: rows returned against the server total.
                    // Example: total 25 with 20 returned keeps load-more on; total 20 with 20
                    // returned adds the footer.
                    if (entity.getList().size() >= entity.getTotal()) {
                        superRecyclerView.setLoadMore(false);
                        items.add(adapter.createLoadAllItem());
                    } else {
                        superRecyclerView.setLoadMore(true);
                    }
                    adapter.setTotalCount(entity.getTotal());
                    adapter.dataRefresh(items);
                    page++;
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    // Mode 8 posts type 1, modes 1/30 post type 3 and mode 31 posts type 4; any
                    // other mode posts the event with its default type.
                    switch (mode) {
                        case 8:
                            event.type = 1;
                            break;
                        case 1:
                        case 30:
                            event.type = 3;
                            break;
                        case 31:
                            event.type = 4;
                            break;
                    }
                    event.count = entity.getTotal();
                    EventBus.getDefault().post(event);
                } else {
                    // The list is cleared before showEmptyMessage because that method shows text
                    // only when the adapter list is empty and otherwise hides the empty view.
                    if (!CollectionUtils.isEmptyList(adapter.getDataList())) {
                        adapter.getDataList().clear();
                    }
                    // A logged-in user looking at their own account gets the own-list strings;
                    // everyone else gets the matching "_other" strings.
                    if (LoginManager.getInstance().isLogin() && accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
                        switch (mode) {
                            case 8:
                                showEmptyMessage(R.string.empty_follow_user);
                                break;
                            case 1:
                            case 30:
                                showEmptyMessage(R.string.empty_follow_haoti);
                                break;
                            case 31:
                                showEmptyMessage(R.string.empty_follow_broadcaster);
                                break;

                        }
                    } else {
                        switch (mode) {
                            case 8:
                                showEmptyMessage(R.string.empty_user_follow_other);
                                break;
                            case 1:
                            case 30:
                                showEmptyMessage(R.string.empty_follow_haoti_other);
                                break;
                            case 31:
                                showEmptyMessage(R.string.empty_follow_broadcaster_other);
                                break;
                        }
                    }
                    // Same type mapping as above, with a count of 0 for the empty result.
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    switch (mode) {
                        case 8:
                            event.type = 1;
                            break;
                        case 1:
                        case 30:
                            event.type = 3;
                            break;
                        case 31:
                            event.type = 4;
                            break;
                    }
                    event.count = 0;
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFailure() {
                // Failure leaves the current rows in place, so showEmptyMessage shows text only if
                // the list was already empty.
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.hideLoadingMore();
                superRecyclerView.setRefreshing(false);
                if (LoginManager.getInstance().isLogin() && accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
                    switch (mode) {
                        case 8:
                            showEmptyMessage(R.string.empty_follow_user);
                            break;
                        case 1:
                        case 30:
                            showEmptyMessage(R.string.empty_follow_haoti);
                            break;
                        case 31:
                            showEmptyMessage(R.string.empty_follow_broadcaster);
                            break;
                    }
                } else {
                    switch (mode) {
                        case 8:
                            showEmptyMessage(R.string.empty_user_follow_other);
                            break;
                        case 1:
                        case 30:
                            showEmptyMessage(R.string.empty_follow_haoti_other);
                            break;
                        case 31:
                            showEmptyMessage(R.string.empty_follow_broadcaster_other);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 上拉加载更多，用户，主题，直播间
     */
    private void loadMoreFollowList(int type) {
        // Uses the page left by the last successful load and does not reset it; a failure leaves
        // `page` unchanged, so the same page is requested again.
        FollowActions.loadFansList(getContext(), page, accountId, type, new FollowActions.FansListCallback() {

            @Override
            public void onSuccess(FollowFansEntity entity) {
                if (superRecyclerView != null) {
                    superRecyclerView.hideLoadingMore();
                }
                if (getContext() != null && entity != null && !CollectionUtils.isEmptyList(entity.getList())) {
                    List<MyFollowListItemEntity> items = buildListItems(entity.getList());
                    // End test counts the rows already visible plus this page. Example: 20 visible
                    // plus 5 returned against a total of 25 turns load-more off and appends the
                    // footer.
                    if (adapter.getVisibleItems().size() + entity.getList().size() >= entity.getTotal()) {
                        superRecyclerView.setLoadMore(false);
                        items.add(adapter.createLoadAllItem());
                    } else {
                        superRecyclerView.setLoadMore(true);
                    }
                    adapter.dataMore(items);
                    page++;
                } else {
                    // An empty page goes to showEmptyMessage with the same string for every mode;
                    // with rows already present, that call only hides the empty view.
                    showEmptyMessage(R.string.empty_follow_haoti);
                }
            }

            @Override
            public void onFailure() {
                if (superRecyclerView != null) {
                    superRecyclerView.hideLoadingMore();
                }
                showEmptyMessage(R.string.empty_follow_haoti);
            }
        });
    }

    /**
     * Used by modes 2 and 3 through FollowActions.loadFollowingList. Page restarts at 1, and
     * load-more is not toggled here.
     */
    private void refreshFans() {
        page = 1;
        superRecyclerView.setRefreshing(true);
        FollowActions.loadFollowingList(getContext(), page, accountId, new FollowActions.FansListCallback() {

            @Override
            public void onSuccess(FollowFansEntity entity) {
                if (isFinishing()) {
                    return;
                }
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                    if (entity != null && !CollectionUtils.isEmptyList(entity.getList())) {
                        List<MyFollowListItemEntity> items = buildListItems(entity.getList());
                        // A footer is added when the first page already covers the total; the
                        // total is also handed to the adapter.
                        if (entity.getList().size() >= entity.getTotal()) {
                            items.add(adapter.createLoadAllItem());
                        }
                        adapter.setTotalCount(entity.getTotal());
                        adapter.dataRefresh(items);
                        page++;
                    } else {
                        // A null or empty first page, like a failure below, falls back to the
                        // per-mode text in showEmptyView.
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (isFinishing()) {
                    return;
                }
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                    showEmptyView();
                }
            }
        });
    }

    /**
     * 分页加载用户当前拥有粉丝的api调用
     */
    private void loadMoreFans() {
        // Continues from `page`. An empty or failed page only hides the spinner, and `page` stays
        // where it was.
        FollowActions.loadFollowingList(getContext(), page, accountId, new FollowActions.FansListCallback() {
            @Override
            public void onSuccess(FollowFansEntity entity) {
                if (isFinishing()) {
                    return;
                }
                if (superRecyclerView != null) {
                    superRecyclerView.hideLoadingMore();
                    if (entity != null && !CollectionUtils.isEmptyList(entity.getList())) {
                        List<MyFollowListItemEntity> items = buildListItems(entity.getList());

                        // Same end test as loadMoreFollowList: visible rows plus new rows compared
                        // with the total.
                        if (adapter.getVisibleItems().size() + entity.getList().size() >= entity.getTotal()) {
                            items.add(adapter.createLoadAllItem());
                        }
                        adapter.dataMore(items);
                        page++;
                    }
                }
            }

            @Override
            public void onFailure() {
                if (isFinishing()) {
                    return;
                }
                if (superRecyclerView != null) {
                    superRecyclerView.hideLoadingMore();

                }
            }
        });
    }

    /**
     * Appends the next account page from the current cursor. Unlike refreshAccounts, `type` is
     * always sent, even in mode 5.
     */
    private void loadMoreAccounts(int service) {
        Map<String, Object> loadData = new HashMap<>();
        loadData.put("type", service);
        loadData.put("last_data_id", lastDataId);
        loadData.put("page_size", 16);
        if (mode == 6) {
            loadData.put("channel_id", channelId);
        }
        superRecyclerView.showLoadingMore();
        String api;
        // Mode 5 uses the recommend-user endpoint; modes 4 and 6 use platform/accountList.
        if (mode == 5) {
            api = "/getRecommendUser";
        } else {
            api = "platform/accountList";
        }
        HttpManager.getInstance().postData(api, loadData, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.hideLoadingMore();
                if (response != null && response.getObject() != null) {
                    // The cursor is stored even when the list is empty. A negative cursor turns
                    // off load-more and adds a footer, so an empty final page still appends the
                    // footer alone.
                    lastDataId = response.getObject().getLast_data_id();
                    MyFollowListItemEntity follow = null;
                    if (response.getObject().getLast_data_id() < 0) {
                        superRecyclerView.setLoadMore(false);
                        follow = adapter.createLoadAllItem();
                    }
                    List<MyFollowListItemEntity> items = new ArrayList<>();
                    if (!CollectionUtils.isEmptyList(response.getObject().getList())) {
                        items.addAll(response.getObject().getList());
                        setListKinds(items);
                    }
                    if (follow != null) {
                        items.add(follow);
                    }
                    adapter.dataMore(items);
                }
            }

            @Override
            protected void onFailure(int status_code, String message) {
                super.onFailure(status_code, message);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.hideLoadingMore();
                // A failed load-more also shows the per-mode empty text from showEmptyView.
                showEmptyView();
            }
        });
    }

    /**
     * First page of accounts. Mode 5 sends no `type`, the cursor is pinned to 0, and load-more is
     * switched back on before the request.
     */
    private void refreshAccounts(int service) {
        Map<String, Object> loadData = new HashMap<>();
        if (mode != 5) {
            loadData.put("type", service);
        }
        loadData.put("last_data_id", 0);
        loadData.put("page_size", 16);
        if (mode == 6) {
            loadData.put("channel_id", channelId);
        }
        superRecyclerView.setRefreshing(true);
        superRecyclerView.hideLoadingMore();
        superRecyclerView.setLoadMore(true);
        String api;
        if (mode == 5) {
            api = "/getRecommendUser";
        } else {
            api = "platform/accountList";
        }

        HttpManager.getInstance().postData(api, loadData, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) {
                    return;
                }

                superRecyclerView.setRefreshing(false);
                if (response != null && response.getObject() != null &&
                        !CollectionUtils.isEmptyList(response.getObject().getList())) {//有数据
                    List<MyFollowListItemEntity> items = new ArrayList<>();
                    items.addAll(response.getObject().getList());
                    setListKinds(items);
                    lastDataId = response.getObject().getLast_data_id();
                    // A negative cursor means no more rows: load-more is disabled and the footer
                    // is added before the list is replaced.
                    if (response.getObject().getLast_data_id() < 0) {//没有更多的数据
                        superRecyclerView.setLoadMore(false);
                        items.add(adapter.createLoadAllItem());
                    }
                    adapter.dataRefresh(items);
                } else {
                    // No rows on the first page leaves the old adapter contents as they were and
                    // shows the mode's empty text over them.
                    showEmptyView();
                }
            }

            @Override
            protected void onFailure(int status_code, String message) {
                super.onFailure(status_code, message);
                if (isFinishing()) {
                    return;
                }
                superRecyclerView.setRefreshing(false);
                showEmptyView();
            }
        });
    }

    private void showEmptyView() {
        // Modes 4 and 5 fall through to 6 and share one text. Mode 2 shows its text only to a
        // logged-in user viewing their own fans. Mode 3 always shows its text, and other modes
        // show nothing.
        switch (mode) {
            case 4:

            case 5:

            case 6:
                superRecyclerView.showEmptyText(getString(R.string.empty_follow_content), R.mipmap.ic_empty_follow_user);
                break;
            case 2:

                if (LoginManager.getInstance().isLogin()) {
                    if (accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
                        superRecyclerView.showEmptyText(getString(R.string.empty_my_fans), R.mipmap.ic_empty_follow_user);
                    }
                }
                break;
            case 3:
                superRecyclerView.showEmptyText(getString(R.string.empty_user_fans), R.mipmap.ic_empty_follow_user);
                break;
        }
    }

    /**
     * Reads the list through the recycler's adapter and shows the text only when that list is
     * empty; otherwise it hides the empty view. Callers that want the text shown must clear the
     * list first.
     */
    protected void showEmptyMessage(int resId) {
        if (getContext() != null && superRecyclerView != null) {
            if (CollectionUtils.isEmptyList(superRecyclerView.getAdapter().getDataList())) {
                superRecyclerView.showEmptyText(getContext().getString(resId), R.mipmap.ic_foucus_empty_view);
            } else {
                superRecyclerView.hideEmptyView();
            }
        }
    }

    /**
     * Wraps each non-null FollowFansEntity in a row; null entries are skipped. Modes 8 and 2 get
     * kind 5, modes 30 and 31 use the mode number as the kind, and other modes keep whatever kind
     * the row constructor set.
     */
    private List<MyFollowListItemEntity> buildListItems(List<FollowFansEntity> list) {
        List<MyFollowListItemEntity> items = new ArrayList<>();
        for (FollowFansEntity entity : list) {
            if (entity == null) {
                continue;
            }
            MyFollowListItemEntity item = new MyFollowListItemEntity(entity);
            int kind;
            switch (mode) {
                case 8:
                case 2:
                    kind = 5;
                    item.setKind(kind);
                    break;
                case 30:
                case 31:
                    kind = mode;
                    item.setKind(kind);
                    break;
                default:
                    break;
            }

            items.add(item);
        }
        return items;
    }

    /**
     * 设置关注页面不同的item布局显示形式
     *
     * @param items
     */
    private void setListKinds(List<MyFollowListItemEntity> items) {
        // Tags account rows: mode 5 gives kind 5, modes 30 and 31 give their mode number, and
        // every other mode gives kind 2.
        if (CollectionUtils.isEmptyList(items)) {
            return;
        }
        for (MyFollowListItemEntity item : items) {
            int kind;
            switch (mode) {
                case 5:
                    kind = 5;
                    break;
                case 30:
                case 31:
                    kind = mode;
                    break;
                default:
                    kind = 2;
                    break;
            }
            item.setKind(kind);

        }
    }

    /**
     * Every reporter row gets kind 8. The footer is added after this call, so it is not retagged.
     */
    private void setReporterKinds(List<MyFollowListItemEntity> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return;
        }
        for (MyFollowListItemEntity item : items) {
            int kind;
            kind = 8;
            item.setKind(kind);
        }
    }


    /**
     * Set by the follow events when the host is MyFollowActivity, then consumed on the next
     * onResume so changes made elsewhere show up when the user returns.
     */
    boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // Only MyFollowActivity hosts reload here. The flag is cleared after loadData, so each
        // change causes one reload.
        if (getActivity() instanceof MyFollowActivity) {
            if (needRefresh) {
                loadData();
                needRefresh = false;
            }
        }


    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // Any profile change reloads the list for the current mode.
        loadData();
    }

    @Override
    protected void updateAddMoreView() {
        // The add-more bar shows only in modes 30, 31, 8 and 9, and only to a logged-in user
        // viewing their own account. Each of those modes gets its own tip image.
        switch (mode) {
            case 30:
            case 31:
            case 8:
            case 9:
                if (LoginManager.getInstance().isLogin()) {
                    if (accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
                        mAddMoreLayout.setVisibility(View.VISIBLE);
                        switch (mode) {
                            case 8:
                                mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_user);
                                break;
                            case 30:
                                mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_haoti);
                                break;
                            case 31:
                                mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_haoti_broadcastor);
                                break;
                            case 9:
                                mAddMoreTips.setImageResource(R.mipmap.my_follow_more_reporter);
                                break;
                        }
                    } else {
                        mAddMoreLayout.setVisibility(View.GONE);
                    }
                } else {
                    mAddMoreLayout.setVisibility(View.GONE);
                }
                break;
            default:
                mAddMoreLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.addMoreText)
    public void onAddMoreClick() {
        // Mode 31 opens BroadcasterListActivity with 1, mode 8 opens MyFansActivity with fans_type
        // 5, and mode 9 opens ReporterCenterActivity. Every other mode, such as 30, the remaining
        // mode that shows the bar, opens HaotiCategoryActivity.
        switch (mode) {
            case 31:
                BroadcasterListActivity.invoke(getContext(), 1);
                break;
            case 8:
                Intent intent = new Intent(getContext(), MyFansActivity.class);
                intent.putExtra("fans_type", 5);
                getContext().startActivity(intent);
                break;
            case 9:
                ReporterCenterActivity.invoke(getContext());
                break;
            default:
                startActivity(new Intent(getContext(), HaotiCategoryActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        // Reporter follow changes matter only to the mode 9 list. The refresh flag is set before
        // the empty-list check, so a change still causes a reload on resume even when nothing is
        // visible now.
        if (mode != 9) {
            return;
        }

        if (getActivity() instanceof MyFollowActivity) {
            needRefresh = true;
        }

        if (CollectionUtils.isEmptyList(adapter.getVisibleItems())) {
            return;
        }

        // Scans the adapter's data list for the first row with the event's reporter id, updates
        // its followed flag and redraws just that row. A null row ends the scan.
        int len = adapter.getDataList().size();
        for (int i = 0; i < len; i++) {
            MyFollowListItemEntity item = adapter.getDataList().get(i);
            if (item == null) {
                return;
            }
            if (item.getReporter_id() == event.reporterId) {
                item.setIs_followed(event.followed);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final FansFollowEvent event) {
        // Applies in every mode. The refresh flag is set before the empty-list check for the same
        // reason as in the reporter handler.
        if (getActivity() instanceof MyFollowActivity) {
            needRefresh = true;
        }

        if (CollectionUtils.isEmptyList(adapter.getVisibleItems())) {
            return;
        }
        int len = adapter.getDataList().size();
        for (int f = 0; f < len; f++) {
            MyFollowListItemEntity item = adapter.getDataList().get(f);
            if (item == null) {
                return;
            }
            if (item.getUserId() == event.fansUserId) {
                // Statuses 0 and 2 lower the matching row's fan count but never below zero;
                // statuses 1 and 3 raise it by one. Example: a count of 0 with status 0 stays 0.
                // Any other status leaves the count alone, but the status is still stored and the
                // row redrawn.
                switch (event.followStatus) {
                    case 0:
                        if (item.getFanCount() > 0) {
                            item.setFanCount(item.getFanCount() - 1);
                        }
                        break;
                    case 2:
                        if (item.getFanCount() > 0) {
                            item.setFanCount(item.getFanCount() - 1);
                        }
                        break;
                    case 1:
                        item.setFanCount(item.getFanCount() + 1);
                        break;
                    case 3:
                        item.setFanCount(item.getFanCount() + 1);
                        break;
                }
                item.setFollowStatus(event.followStatus);
                adapter.notifyItemChanged(f);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        if (event != null) {
            // Only event_code 0 reloads, through the inherited onBecomeVisible; a null event or
            // any other code is ignored.
            if (event.event_code == 0) {
                //重新刷新数据
                onBecomeVisible();
            }
        }
    }
}
