/*
 * Shows a topic's paged list of dynamics and passes its header data to the host activity. Refresh
 * and load-more both post to the same topic endpoint with the topic id, view_type (category) and a
 * page size of 20. They differ in operate_type and in whether a last_data_id cursor is sent. A
 * refresh hands the response object to the header listener, replaces the adapter contents and
 * clears pending items, while load-more appends and syncs pending items. lastDataId is the shared
 * cursor: each successful response overwrites it, and a negative value stops further paging.
 * topicId and category come from the saved state or the launch arguments.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.os.Bundle;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.community.dynamic.BaseDynamicListFragment;
import cn.pelnevik.www.covermedia.community.dynamic.callback.ScrollRefreshCallback;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class TopicHomeFragment extends BaseDynamicListFragment {

    /**
     * Set only when the host context implements the interface and cleared on detach, so every use
     * checks for null first.
     */
    private OnHeaderUpdateListener headerListener;

    private long topicId;

    /**
     * view_type sent to the topic API
     */
    private int category = 0;

    /**
     * Paging cursor taken from the last successful response; it starts at 0, and a negative value
     * means there are no further pages.
     */
    private long lastDataId;

    private static final String ARG_CATEGORY = "args_category";

    private static final String ARG_TOPIC_ID = "args_topic_id";

    /**
     * Puts the topic id and category into the arguments; userCategory and topicIsPublish go
     * through the base class's list-argument helper instead.
     */
    public static TopicHomeFragment newInstance(long topicId, int category, int userCategory, boolean topicIsPublish) {
        TopicHomeFragment fragment = new TopicHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(ARG_TOPIC_ID, topicId);
        bundle.putInt(ARG_CATEGORY, category);
        BaseDynamicListFragment.putListArgs(bundle, userCategory, topicIsPublish);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        adapter.setPageMode(0);
        adapter.setListMode(2);
        adapter.setShowFollow(true);
    }

    @Override
    protected boolean supportsPendingDynamic() {
        // Pending dynamics are handled only for category 1; every other category opts out.
        return category == 1;
    }

    @Override
    public void handleBundle(Bundle savedState) {
        super.handleBundle(savedState);
        Bundle bundle;
        // A saved state wins over the launch arguments, so the values written in
        // onSaveInstanceState come back after recreation; with neither bundle, the fields keep
        // their defaults.
        if (savedState != null) {
            topicId = savedState.getLong(ARG_TOPIC_ID, 0);
            bundle = savedState;
        } else {
            if (getArguments() == null) {
                return;
            }
            topicId = getArguments().getLong(ARG_TOPIC_ID, 0);
            bundle = getArguments();
        }
        category = bundle.getInt(ARG_CATEGORY, 0);
    }

    @Override
    protected void requestMoreData() {
        // A negative cursor from an earlier response ends paging: the loading state is closed and
        // no request is sent.
        if (lastDataId < 0) {
            finishRefresh(false);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("last_data_id", lastDataId);
        params.put("page_size", 20);
        params.put("view_type", category);
        // Load-more sends operate_type 0 together with the cursor, while refresh sends 1 and no
        // cursor.
        params.put("operate_type", 0x0);

        HttpManager.getInstance().postData("/topic/topicInfoV5", params, TopicHomePageEntity.class,
                new HttpCallback<HttpResultEntity<TopicHomePageEntity>>() {
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<TopicHomePageEntity> entity) {
                        super.onSuccess(entity);
                        // The loading indicator is closed before the guards, so it stops even when
                        // the view is gone or the body is missing.
                        finishRefresh(true);
                        if (isFinishing() || superRecyclerView == null || adapter == null || entity == null
                                || entity.getObject() == null) {
                            return;
                        }
                        TopicHomePageEntity homePageEntity = entity.getObject();
                        // The cursor is updated even when the page has no items, so a negative
                        // value sent by the server stops later requests.
                        lastDataId = entity.getObject().getLast_data_id();
                        if (!CollectionUtils.isEmptyList(homePageEntity.getDynamic())) {
                            // Pending items are reconciled against the new page before it is
                            // appended.
                            syncPendingDynamics(homePageEntity.getDynamic());
                            adapter.dataMore(homePageEntity.getDynamic());
                        } else {
                            // An empty page is reported as no more data and adds nothing to the
                            // list.
                            ToastUtils.showToast(getContext(), R.string.no_more, true);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        finishRefresh(false);
                    }
                });
    }

    @Override
    protected void requestRefreshData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("page_size", 20);
        params.put("view_type", category);
        params.put("operate_type", 0x1);
        HttpManager.getInstance().postData("/topic/topicInfoV5", params, TopicHomePageEntity.class,
                new HttpCallback<HttpResultEntity<TopicHomePageEntity>>() {
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<TopicHomePageEntity> entity) {
                        super.onSuccess(entity);
                        finishRefresh(true);

                        if (isFinishing() || superRecyclerView == null || adapter == null) {
                            return;
                        }

                        // Pending items are cleared on every refresh that gets this far, including
                        // responses whose status is not 0.
                        clearPendingDynamics();

                        // A null body or a non-zero status counts as failure: the header gets
                        // null, and the list and cursor stay unchanged.
                        if (entity == null || entity.getObject() == null || entity.getStatus() != 0) {
                            if (headerListener != null) {
                                headerListener.onHeaderUpdate(null);
                            }
                            return;
                        }

                        lastDataId = entity.getObject().getLast_data_id();

                        if (headerListener != null) {
                            headerListener.onHeaderUpdate(entity.getObject());
                        }

                        if (!CollectionUtils.isEmptyList(entity.getObject().getDynamic())) {
                            // A non-empty list replaces the adapter's data; an empty one switches
                            // the list to its empty state instead.
                            adapter.dataRefresh(entity.getObject().getDynamic(), true);
                        } else {
                            refreshEmptyState(true);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        // A network failure also closes the refresh and passes null to the header,
                        // the same as the bad-status path.
                        finishRefresh(true);
                        if (headerListener != null) {
                            headerListener.onHeaderUpdate(null);
                        }
                    }
                });
    }

    /**
     * Host activities implement this to receive the topic page object after each refresh, or null
     * when the refresh fails.
     */
    public interface OnHeaderUpdateListener extends ScrollRefreshCallback {
        void onHeaderUpdate(TopicHomePageEntity entity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHeaderUpdateListener) {
            headerListener = (OnHeaderUpdateListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps network callbacks that arrive late from reaching a detached
        // activity.
        headerListener = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the topic id and category are saved; handleBundle reads them back.
        outState.putLong(ARG_TOPIC_ID, topicId);
        outState.putInt(ARG_CATEGORY, category);
        super.onSaveInstanceState(outState);
    }
}
