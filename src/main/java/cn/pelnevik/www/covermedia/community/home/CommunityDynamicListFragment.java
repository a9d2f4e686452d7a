/*
 * Shows a paged community feed for one category, loaded from /community/list in pages of 20. A
 * refresh sends last_data_id 0 and goes through ReloadCallback into onTopicLoaded, which replaces
 * the adapter's list. requestMoreData sends the stored lastDataId cursor and appends the new items
 * instead. Every handled response updates that cursor and reports the returned topic channel, or
 * null, to the listener given to setListener. Profile updates and topic-follow events each start a
 * fresh refresh.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.os.Bundle;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.community.dynamic.BaseDynamicListFragment;
import cn.pelnevik.www.covermedia.community.dynamic.callback.TopicChannelSelectListener;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDynamicListFragment extends BaseDynamicListFragment {

    /**
     * Gets the topic channel from each handled response, or null when there is none. It may never
     * be set, so every call site checks it first.
     */
    private TopicChannelSelectListener listener3;
    private ChannelEntity channel;

    /**
     * Paging cursor holding the last_data_id of the latest response, which is sent with the next
     * requestMoreData. A refresh sends 0 instead, and the refresh response then overwrites this
     * field.
     */
    private long lastDataId;

    /**
     * Sent as the request type. It stays 3 when neither saved state nor arguments supply one, and
     * only category 1 turns pending dynamics on.
     */
    protected int category = 3;

    /**
     * Stores the category, list type and refresh flag in the arguments. A null channel is not
     * stored at all, so handleBundle leaves the channel null.
     */
    public static CommunityDynamicListFragment newInstance(int category, int listType, boolean refreshable, ChannelEntity channel) {
        CommunityDynamicListFragment fragment = new CommunityDynamicListFragment();
        Bundle args = new Bundle();
        args.putInt("args_category", category);
        if (channel != null) {
            args.putSerializable("args_channel", channel);
        }
        putListArgs(args, listType, refreshable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the first page. The refresh indicator is closed before the liveness check, so it
     * stops even when the views are gone. Pending dynamics are cleared before the new page is
     * shown. Only status 0 with a non-null object counts as success, and its last_data_id becomes
     * the new paging cursor.
     */
    protected void onTopicLoaded(HttpResultEntity<TopicChannelEntity> result) {
        finishRefresh(true);
        if (isFinishing() || superRecyclerView == null || adapter == null) {
            return;
        }
        clearPendingDynamics();
        if (result != null && result.getObject() != null && result.getStatus() == 0) {
            lastDataId = result.getObject().getLast_data_id();
            TopicChannelEntity topicChannelEntity = result.getObject();
            if (listener3 != null) {
                listener3.onTopicChannelSelected(topicChannelEntity);
            }
            List<DynamicItemEntity> dynamics = topicChannelEntity.getDynamic();
            if (!CollectionUtils.isEmptyList(dynamics)) {
                // A non-empty first page replaces the list and ends here; an empty or failed one
                // falls through to refreshEmptyState(true).
                adapter.dataRefresh(dynamics, true);
                return;
            }

        } else {
            // A failed or non-zero-status response tells the listener there is no channel and then
            // shows the empty state.
            if (listener3 != null) {
                listener3.onTopicChannelSelected(null);
            }
        }
        refreshEmptyState(true);
    }

    public void setListener(TopicChannelSelectListener listener) {
        this.listener3 = listener;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // Saved state wins over arguments for the category; channel is always read from arguments.
        if (bundle != null) {
            category = bundle.getInt("args_category", 3);
        } else if (getArguments() != null) {
            category = getArguments().getInt("args_category", 3);
        }
        if (getArguments() != null) {
            Serializable ch = getArguments().getSerializable("args_channel");
            // The instanceof check leaves the channel null when the argument is absent or holds
            // another type.
            if (ch instanceof ChannelEntity) {
                channel = (ChannelEntity) ch;
            }
        }
    }

    /**
     * Loads the page after lastDataId. Any response carrying an object moves the cursor forward. A
     * non-empty page is first passed to syncPendingDynamics and then appended. An empty page
     * leaves the list unchanged and shows no empty state.
     */
    @Override
    protected void requestMoreData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 20);
        params.put("type", category);
        params.put("last_data_id", lastDataId);
        HttpManager.getInstance().postData("/community/list", params, TopicChannelEntity.class, new HttpCallback<HttpResultEntity<TopicChannelEntity>>() {

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                finishRefresh(false);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicChannelEntity> resultEntity) {
                super.onSuccess(resultEntity);
                finishRefresh(false);
                // The response can arrive after the fragment or its list is torn down, so the
                // views are left alone in that case.
                if (isFinishing() || superRecyclerView == null || adapter == null) {
                    return;
                }
                TopicChannelEntity topicChannelEntity = null;
                if (resultEntity != null && resultEntity.getObject() != null) {
                    topicChannelEntity = resultEntity.getObject();
                    if (listener3 != null) {
                        listener3.onTopicChannelSelected(topicChannelEntity);
                    }
                    lastDataId = topicChannelEntity.getLast_data_id();
                    List<DynamicItemEntity> dynamics = topicChannelEntity.getDynamic();
                    if (!CollectionUtils.isEmptyList(dynamics)) {
                        syncPendingDynamics(dynamics);
                        adapter.dataMore(dynamics);
                    }
                } else {
                    if (listener3 != null) {
                        listener3.onTopicChannelSelected(null);
                    }
                }
            }
        });
    }

    /**
     * Resets paging by sending last_data_id 0. The result replaces the whole list through
     * ReloadCallback and onTopicLoaded.
     */
    @Override
    protected void requestRefreshData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 20);
        params.put("type", category);
        params.put("last_data_id", 0);
        HttpManager.getInstance().postData("/community/list", params, TopicChannelEntity.class, new ReloadCallback());
    }

    /**
     * Runs the base handler first, then reloads the first page.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        super.onNewEvent(event);
        requestRefreshData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        super.onNewEvent(event);
        requestRefreshData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only category is saved; channel is restored from arguments.
        outState.putInt("args_category", category);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        adapter.setPageMode(0);
        adapter.setListMode(2);
        adapter.setChannel(channel);
        adapter.setShowFollow(true);
    }

    /**
     * With the default category 3, pending dynamics are off.
     */
    @Override
    protected boolean supportsPendingDynamic() {
        return category == 1;
    }

    /**
     * Refresh callback. On failure it closes the refresh indicator and falls back to
     * loadInitialData. On success it hands the result to onTopicLoaded.
     */
    protected class ReloadCallback extends HttpCallback<HttpResultEntity<TopicChannelEntity>> {
        @Override
        protected void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            finishRefresh(true);
            loadInitialData();
        }

        @Override
        protected void onFinish() {
            super.onFinish();
        }

        @Override
        protected void onSuccess(HttpResultEntity<TopicChannelEntity> resultEntity) {
            super.onSuccess(resultEntity);
            onTopicLoaded(resultEntity);
        }
    }

}
