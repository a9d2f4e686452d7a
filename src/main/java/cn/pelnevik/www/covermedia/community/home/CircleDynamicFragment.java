/*
 * Loads the post feed for one circle from the circle/data endpoint and feeds it into the list
 * adapter inherited from BaseDynamicListFragment. The circle id and category come from arguments
 * or saved state through handleBundle, and onSaveInstanceState writes them back under the same
 * keys. requestRefreshData resets the paging cursor lastDataId to 0 and renders the first page
 * through CircleDataCallback and handleFirstPageResult. requestMoreData sends the stored cursor
 * and appends the next page. Category 0 is special: new-topic events are inserted in place and
 * pending dynamics are supported, while other categories simply refresh.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.community.dynamic.BaseDynamicListFragment;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.community.CommunityDetailEntity;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子首页主部分帖子信息流
 */

public class CircleDynamicFragment extends BaseDynamicListFragment {

    /**
     * Shared key for both the arguments bundle and saved state, so handleBundle reads either
     * source with the same lookup.
     */
    private static String ARGS_CIRCLE_ID = "EXTRA_ARG_CIRCLE_ID";
    /**
     * Sent as the "type" request parameter; the value 0 also turns on in-place insertion of new
     * posts and pending dynamics.
     */
    protected int category = 0;
    private long circleId;
    /**
     * Paging cursor: 0 asks for the first page, and each accepted response replaces it with the
     * response's last_data_id so the next requestMoreData continues from there.
     */
    private long lastDataId;

    private String getRequestPath() {
        return "circle/data";
    }

    /**
     * Builds a fresh map on each call, so the current category, cursor and topic are read at
     * request time. topic_id is added only when a topic is set with an id above 0; for example,
     * topic id 0 leaves the key out entirely.
     */
    private Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("circle_id", circleId);
        params.put("page_size", 20);
        params.put("type", category);
        params.put("last_data_id", lastDataId);
        params.put("show_type", "0");
        if (getTopic() != null && getTopic().getTopic_id() > 0) {
            params.put("topic_id", getTopic().getTopic_id());
        }
        return params;
    }

    /**
     * 无数据回调
     */
    private void handleEmptyState() {
        // Only tells the optional listener that loading finished; callers handle the list's own
        // empty view separately.
        if (getListener() != null) {
            getListener().onLoadFinished();
        }
    }


    @Override
    public void handleBundle(@Nullable Bundle savedInstanceState) {
        super.handleBundle(savedInstanceState);
        Bundle data = savedInstanceState;
        if (data != null) {
            circleId = data.getLong(ARGS_CIRCLE_ID, 0);
        } else {
            if (getArguments() == null) {
                return;
            } else {
                circleId = getArguments().getLong(ARGS_CIRCLE_ID, 0);
                data = getArguments();
            }
        }
        category = data.getInt("args_category", 0);
    }


    @Override
    protected void initAdapter() {
        super.initAdapter();
        adapter.setPageMode(0);
        adapter.setListMode(2);
        adapter.setShowFollow(true);
    }

    /**
     * Uses the same category-0 rule as supportsPendingDynamic, so only the feed that accepts
     * pending posts gets the new event inserted directly.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicAddEvent event) {
        /* 分类 0 直接插入新数据，其他分类重新刷新 */
        if (category == 0) {
            super.onNewEvent(event);
        } else {
            onRefresh();
        }
    }

    /**
     * Handles the first-page request only. On failure it still ends the refresh state with
     * finishRefresh(true) and reloads initial data before signalling the listener.
     */
    protected class CircleDataCallback extends HttpCallback<HttpResultEntity<CommunityDetailEntity>> {

        @Override
        protected void onFailure(int status, String msg) {
            super.onFailure(status, msg);
            finishRefresh(true);
            loadInitialData();
            handleEmptyState();
        }

        @Override
        protected void onFinish() {
            super.onFinish();

        }

        @Override
        protected void onSuccess(HttpResultEntity<CommunityDetailEntity> dataEntityHttpResultEntity) {
            super.onSuccess(dataEntityHttpResultEntity);
            handleFirstPageResult(dataEntityHttpResultEntity);
        }
    }

    /**
     * Ends the refresh first, so this happens even when the fragment is finishing or its views are
     * gone; in that case it then returns. The community entity is handed to the listener before
     * the list is replaced, and the cursor is stored before the post list is checked, so an empty
     * first page still moves lastDataId to the server's value.
     */
    protected void handleFirstPageResult(HttpResultEntity<CommunityDetailEntity> dataEntityHttpResultEntity) {
        finishRefresh(true);
        if (isFinishing() || superRecyclerView == null || adapter == null) {
            return;
        }
        // Pending dynamics are cleared on every first-page result, including error responses,
        // because this runs before the status check.
        clearPendingDynamics();
        if (dataEntityHttpResultEntity == null || dataEntityHttpResultEntity.getObject() == null || dataEntityHttpResultEntity.getStatus() != 0) {
            handleEmptyState();
            // A response that is not ok, or that has no posts, falls back to refreshEmptyState(true)
            // instead of leaving the list blank.
            refreshEmptyState(true);
            return;
        }
        lastDataId = dataEntityHttpResultEntity.getObject().getLast_data_id();
        CommunityDetailEntity object = dataEntityHttpResultEntity.getObject();
        if (getListener() != null) {
            getListener().onCommunityLoaded(object);
        }
        List<DynamicItemEntity> dynamics = object.getDynamics();
        if (!CollectionUtils.isEmptyList(dynamics)) {
            adapter.dataRefresh(dynamics, true);
        } else {
            refreshEmptyState(true);
        }
    }

    @Override
    protected void requestRefreshData() {
        // Reset before buildRequestParams runs, so a refresh request always sends last_data_id 0.
        lastDataId = 0;
        Map<String, Object> params = new HashMap<>(buildRequestParams());
        HttpCallback<HttpResultEntity<CommunityDetailEntity>> callback = new CircleDataCallback();
        HttpManager.getInstance().postData(getRequestPath(), params, CommunityDetailEntity.class, callback);
    }

    /**
     * Sends the current cursor. A failed request leaves the cursor unchanged, so asking again
     * requests the same page.
     */
    @Override
    protected void requestMoreData() {
        Map<String, Object> params = new HashMap<>(buildRequestParams());
        HttpManager.getInstance().postData(getRequestPath(), params, CommunityDetailEntity.class, new HttpCallback<HttpResultEntity<CommunityDetailEntity>>() {
            @Override
            protected void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                finishRefresh(false);
            }

            @Override
            protected void onFinish() {
                super.onFinish();

            }

            @Override
            protected void onSuccess(HttpResultEntity<CommunityDetailEntity> dataEntityHttpResultEntity) {
                super.onSuccess(dataEntityHttpResultEntity);
                finishRefresh(false);
                if (isFinishing() || superRecyclerView == null || adapter == null) {
                    return;
                }
                // A missing object or an empty page returns before the cursor is touched, so
                // lastDataId keeps the previous page's value.
                if (dataEntityHttpResultEntity == null || dataEntityHttpResultEntity.getObject() == null) {
                    return;
                }
                List<DynamicItemEntity> dynamics = dataEntityHttpResultEntity.getObject().getDynamics();
                if (CollectionUtils.isEmptyList(dynamics)) {
                    return;
                }
                lastDataId = dataEntityHttpResultEntity.getObject().getLast_data_id();
                // Pending dynamics are synced against the new page before it is appended to the
                // adapter.
                syncPendingDynamics(dynamics);
                adapter.dataMore(dynamics);
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same keys handleBundle reads, so a restored fragment requests the same
        // circle and category.
        outState.putLong(ARGS_CIRCLE_ID, circleId);
        outState.putInt("args_category", category);
        super.onSaveInstanceState(outState);
    }

    /**
     * Puts the category and circle id in the arguments; handleBundle reads them back when there is
     * no saved state.
     */
    public static CircleDynamicFragment newInstance(int category, long circleId) {
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("args_category", category);
        bundle.putLong(ARGS_CIRCLE_ID, circleId);
        putListArgs(bundle, 0, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean supportsPendingDynamic() {
        return category == 0;
    }

}
