/*
 * Loads the topic collection from the /topic/topicCollection endpoint into a
 * TopicCollectionAdapter inside a pull-to-refresh list. refresh fetches the first page, flattens
 * the banner, dynamic topics and plain topics into one typed list, and replaces the adapter data.
 * loadMore sends the lastDataId cursor saved from the previous response and appends only the
 * returned topic list. EventBus events either reload everything after a profile update or update
 * one row's follow state.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.decoration2.TopicCollectionDecoration;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicCollectionFragment extends BaseRecyclerFragment {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView recyclerView;

    private TopicCollectionAdapter adapter;
    /**
     * Paging cursor, set from each non-empty response and sent by loadMore; it stays unchanged
     * when a response has no topics, so the next load sends the same cursor again.
     */
    private long lastDataId;
    private final int pageSize = 15;


    /**
     * Chooses between the list, the no-network state and the empty state based on the adapter's
     * current size.
     */
    private void updateEmptyView() {
        if (recyclerView == null) {
            return;
        }
        // Any row counts as content, including the banner placeholder.
        if (adapter.getDataList().size() > 0) {
            recyclerView.hideEmptyView();
            return;
        }
        // With no rows, network availability decides which message is shown.
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getAppContext())) {
            recyclerView.showNoNetwork();
        } else {
            recyclerView.showEmptyView(getContext().getString(R.string.topic_collection_no_topic));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The adapter must exist before the refresh call below, because refresh's success path
        // uses it.
        adapter = new TopicCollectionAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new TopicCollectionDecoration(getContext()));

        // Pull-down reloads from the first page; reaching the end calls loadMore with the saved
        // cursor.
        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //触发下拉刷新
        refresh();
    }

    /**
     * Requests the page after lastDataId with operate_type 0; refresh sends operate_type 1 and no
     * cursor.
     */
    public void loadMore() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("page_size", pageSize);
        request.put("last_data_id", lastDataId);
        request.put("operate_type", 0);

        HttpManager.getInstance().postData("/topic/topicCollection", request, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {
            @Override
            protected void onFailure(int errorCode, String errorMessage) {

                // All view work is skipped once isFinishing reports true, because the response may
                // arrive while the screen is closing.
                if (isFinishing()) {
                    return;
                }
                if (recyclerView != null) {
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> result) {

                if (isFinishing()) {
                    return;
                }
                if (recyclerView != null) {
                    recyclerView.loadMoreComplete();
                }

                // A missing or empty page ends the load without touching lastDataId or the list.
                if (result == null || result.getObject() == null || CollectionUtils.isEmptyList(result.getObject().getTopicList())) {
                    return;
                }
                TopicCollectionEntity entity = result.getObject();
                lastDataId = entity.getLast_data_id();

                if (adapter == null) {
                    return;
                }

                // Only getTopicList is appended, and its items keep their own type; banners and
                // dynamic topics on later pages are not shown.
                adapter.dataMore(entity.getTopicList());
            }
        });
    }

    public void refresh() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("page_size", pageSize);
        request.put("operate_type", 1);

        HttpManager.getInstance().postData("/topic/topicCollection", request, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {
            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                if (isFinishing()) {
                    return;
                }
                if (recyclerView != null) {
                    recyclerView.setRefreshing(false);
                    // A failed refresh still updates the empty view, so an empty list shows the
                    // no-network or empty message.
                    updateEmptyView();
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> httpResultEntity) {
                if (isFinishing()) {
                    return;
                }
                if (recyclerView != null) {
                    recyclerView.setRefreshing(false);
                }

                // A nonzero status or an empty topic list counts as no data even if banners or
                // dynamics came back, and the previous rows stay in the adapter.
                if (httpResultEntity == null || httpResultEntity.getObject() == null || httpResultEntity.getStatus() != 0 || CollectionUtils.isEmptyList(httpResultEntity.getObject().getTopicList())) {
                    updateEmptyView();
                    return;
                }

                TopicCollectionEntity entity = httpResultEntity.getObject();
                lastDataId = entity.getLast_data_id();

                // The banner list is handed over before dataRefresh, so the banner row finds its
                // pages when it binds.
                List<Topic> data = buildTopicList(entity);
                adapter.setBannerList(entity.getBanner());

                if (adapter == null) {
                    return;
                }

                adapter.dataRefresh(data, true);
                updateEmptyView();
            }
        });
    }

    /**
     * Rows are ordered as the banner placeholder, then dynamic topics marked type 2, then plain
     * topics as received. For example, 3 banners, 2 dynamics and 15 topics give 1 + 2 + 15 = 18
     * rows.
     */
    public List<Topic> buildTopicList(TopicCollectionEntity entity) {
        List<Topic> data = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(entity.getBanner())) {
            // A single placeholder stands for all the banners; the adapter reads bannerList for
            // it, not its fields.
            Topic topic = new Topic();
            topic.setOwnType(1);
            data.add(topic);
        }

        if (!CollectionUtils.isEmptyList(entity.getTopicdynamic())) {
            // Marks the response's own Topic objects in place, so these same objects become
            // mixture rows.
            for (Topic topic : entity.getTopicdynamic()) {
                topic.setOwnType(2);
            }
            data.addAll(entity.getTopicdynamic());
        }
        if (!CollectionUtils.isEmptyList(entity.getTopicList())) {
            data.addAll(entity.getTopicList());
        }
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy, so the event handlers below can run at any
        // point between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // A profile update reloads everything from the first page, which also resets lastDataId
        // from the new response.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        if (CollectionUtils.isEmptyList(adapter.getDataList())) {
            return;
        }
        for (Topic item : adapter.getDataList()) {
            // The banner placeholder is skipped; mixture rows of type 2 can still match.
            if (item == null || item.getOwnType() == 1) {
                continue;
            }
            // Only the first row with the event's topic id is updated; the loop returns right
            // after it.
            if (item.getTopic_id() == event.topicId) {
                item.setFollow_status((byte) (event.isFollow ? 1 : 0));
                // The position comes from indexOf on the data list, and notifyItemChanged rebinds
                // that row so its follow icon is redrawn.
                adapter.notifyItemChanged(adapter.getDataList().indexOf(item));
                return;
            }
        }
    }
}
