/*
 * Loads one list of topics and lets each row be subscribed or unsubscribed. initView builds the
 * list and adapter and starts the first load. loadData picks an endpoint by moreTopicMode and
 * sends every result, including failures as null, to showResult. showResult either replaces all
 * rows or, if the list is still empty, shows the empty view. subscribe starts the subscription
 * call, and onSubscribeResult shows a toast and, when the call worked, updates the flag on the
 * matching rows and redraws them.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.listener.OnSubscribeListener;
import cn.pelnevik.www.covermedia.ui.adapter.TopicListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * List of topic subjects (channel_type 5) with a subscribe button on each row. By default it shows
 * the user's subscribed topics ("getMySubject"); after {@link #setMoreTopicMode()} it shows every
 * topic that can be subscribed ("getMoreSubject").
 */
public class TopicListFragment extends BaseRecyclerFragment implements OnSubscribeListener {

    /**
     * Sent as channel_type with both endpoints.
     */
    private static final int CHANNEL_TYPE_TOPIC = 5;

    private SuperRecyclerView recyclerView;
    private TopicListRecyclerAdapter adapter;
    /**
     * Read each time loadData runs; it is never set back to false.
     */
    private boolean moreTopicMode;

    /**
     * Shows all subscribable topics instead of the subscribed ones; call before the view is
     * created.
     */
    public void setMoreTopicMode() {
        moreTopicMode = true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.superRecyclerView);
        // The fragment is passed as the adapter's OnSubscribeListener, so a row's subscribe button
        // ends up in subscribe below.
        adapter = new TopicListRecyclerAdapter(recyclerView, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            // Nothing is paged: each refresh loads the whole list again and replaces the rows.
            @Override
            public void onLoadMore() {
            }
        });
        // The spinner is shown before the first request, and showResult turns it off whatever the
        // outcome.
        recyclerView.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_type", CHANNEL_TYPE_TOPIC);
        if (moreTopicMode) {
            HttpManager.getInstance().postData("getMoreSubject", params, NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                @Override
                protected void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    showResult(null);
                }

                @Override
                protected void onSuccess(HttpResultEntity<NewsListItemEntity> data) {
                    super.onSuccess(data);
                    List<NewsListItemEntity> list = null;
                    if (data != null && data.getObject() != null) {
                        // Uses list when it has items and otherwise falls back to sub_list, which
                        // may also be empty or null.
                        list = !CollectionUtils.isEmptyList(data.getObject().getList()) ? data.getObject().getList() : data.getObject().getSub_list();
                    }
                    showResult(list);
                }
            });
        } else {
            HttpManager.getInstance().postData("getMySubject", params, TopicListEntity.class, new HttpCallback<HttpResultEntity<TopicListEntity>>() {
                @Override
                protected void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    showResult(null);
                }

                @Override
                protected void onSuccess(HttpResultEntity<TopicListEntity> data) {
                    super.onSuccess(data);
                    // The subscribed-topics response is read only from sub_list.
                    showResult(data != null && data.getObject() != null ? data.getObject().getSub_list() : null);
                }
            });
        }
    }

    private void showResult(List<NewsListItemEntity> list) {
        // Callbacks may come back after the screen is closing or before the view exists; both are
        // ignored.
        if (isFinishing() || recyclerView == null) {
            return;
        }
        recyclerView.setRefreshing(false);
        if (CollectionUtils.isEmptyList(list)) {
            // An empty or failed result leaves the rows already shown. For example, a failed
            // refresh after 8 topics loaded still shows those 8, and the empty view appears only
            // when nothing is shown.
            if (adapter.getDataList().isEmpty()) {
                recyclerView.showEmptyView(getString(R.string.no_content));
            }
            return;
        }
        recyclerView.hideEmptyView();
        // Replaces the whole list and does not append to it.
        adapter.dataRefresh(list);
    }

    /**
     * Subscribes an unsubscribed topic or unsubscribes a subscribed one, then marks the row.
     */
    @Override
    public void subscribe(NewsListItemEntity item) {
        // The current flag decides the direction. The row is changed only in onSubscribeResult,
        // after the server answers.
        if (item.isSubscribed()) {
            ChannelSubscriptionManager.getInstance().unsubscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(),
                    new ChannelSubscriptionManager.UnsubscribeCallback(getContext(), item) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Object> data) {
                            onSubscribeResult(item, data, false);
                        }
                    });
        } else {
            ChannelSubscriptionManager.getInstance().subscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(),
                    new ChannelSubscriptionManager.SubscribeCallback(getContext(), item) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Object> data) {
                            onSubscribeResult(item, data, true);
                        }
                    });
        }
    }

    private void onSubscribeResult(NewsListItemEntity item, HttpResultEntity<Object> data, boolean subscribed) {
        // Success means a response with status 0. A null response or any other status counts as
        // failure.
        boolean ok = data != null && data.getStatus() == 0;
        if (subscribed) {
            ToastUtils.showToast(getContext(), ok ? R.string.toast_subscribe_success : R.string.toast_subscribe_fail);
        } else {
            ToastUtils.showToast(getContext(), ok ? R.string.toast_unsubscribe_success : R.string.toast_unsubscribe_fail);
        }
        // On failure only the toast is shown and every row keeps its old flag.
        if (!ok || adapter == null) {
            return;
        }
        // Every row with the same subject id is updated, in case the same topic appears more than
        // once, and then all rows are redrawn.
        for (NewsListItemEntity row : adapter.getDataList()) {
            if (row != null && row.getSubject_id() == item.getSubject_id()) {
                row.setSubscribed(subscribed);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
