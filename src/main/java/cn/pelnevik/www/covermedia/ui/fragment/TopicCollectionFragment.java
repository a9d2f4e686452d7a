/*
 * Shows a paged list of topics. refresh fetches the first page and rebuilds the whole list, while
 * loadMore appends further topics using the lastDataId cursor saved from the previous response.
 * Both post to the same endpoint and differ by operate_type: 1 for the first page, 0 for later
 * ones. Bus subscriptions held between onCreate and onDestroy reload the list on profile updates
 * and patch a single row's follow state in place.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.TopicCollectionAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.decoration2.TopicCollectionDecoration;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicCollectionFragment extends BaseRecyclerFragment {

    private final int pageSize = 15;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView recyclerView;
    private TopicCollectionAdapter adapter;
    /**
     * Paging cursor: set from last_data_id of each non-empty response and sent by loadMore;
     * refresh never sends it.
     */
    private long lastDataId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new TopicCollectionAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new TopicCollectionDecoration(getContext()));
        // Pull-to-refresh reloads the first page; reaching the end of the list fetches the next
        // one.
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
        refresh();
    }

    /**
     * 加载
     */
    public void loadMore() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", pageSize);
        // Before any page has loaded, the cursor is still the field default of 0.
        map.put("last_data_id", lastDataId);
        map.put("operate_type", 0);
        HttpManager.getInstance().postData("/topic/topicCollection", map, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                if (isFinishing()) return;
                // The load-more state is ended whether the request fails or succeeds.
                if (recyclerView != null) recyclerView.completeLoadMore();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> t) {
                if (isFinishing()) return;
                if (recyclerView != null) recyclerView.completeLoadMore();
                // Only topicList is appended here; banner and topicdynamic in a later page are
                // ignored, and an empty topicList leaves both the cursor and the rows unchanged.
                if (t != null && t.getObject() != null && !CollectionUtils.isEmptyList(t.getObject().getTopicList())) {
                    TopicCollectionEntity data = t.getObject();
                    lastDataId = data.getLast_data_id();
                    if (adapter != null) adapter.dataMore(data.getTopicList());
                }
            }
        });
    }

    public void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_size", pageSize);
        // Unlike loadMore, no last_data_id is sent.
        map.put("operate_type", 1);
        HttpManager.getInstance().postData("/topic/topicCollection", map, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {
            @Override
            protected void onFailure(int errorNo, String strMsg) {
                if (isFinishing()) return;
                if (recyclerView != null) {
                    recyclerView.setRefreshing(false);
                    updateEmptyState();
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> t) {
                if (isFinishing()) return;
                if (recyclerView != null) recyclerView.setRefreshing(false);
                // A non-zero status is handled like no data: the current rows are kept and only
                // the empty state is rechecked.
                if (t != null && t.getObject() != null && t.getStatus() == 0) {
                    // Rows are replaced only when topicList has entries, so a page with banners or
                    // dynamics but no topics leaves the previous rows in place.
                    if (!CollectionUtils.isEmptyList(t.getObject().getTopicList())) {
                        TopicCollectionEntity data = t.getObject();
                        lastDataId = data.getLast_data_id();
                        List<Topic> topicList = buildTopicList(data);
                        adapter.setBannerTopics(data.getBanner());
                        if (adapter != null) adapter.dataRefresh(topicList, true);
                    }
                }
                // Runs for both the data and no-data outcomes, so the empty view matches whatever
                // rows the adapter now holds.
                updateEmptyState();
            }
        });
    }

    /**
     * Any row counts as content, including the banner placeholder; with no rows, a missing
     * connection shows the no-network view and otherwise the no-topic message.
     */
    private void updateEmptyState() {

        if (recyclerView == null) return;
        if (adapter.getDataList().size() > 0) {
            recyclerView.hideEmptyView();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getAppContext())) {
            recyclerView.showNoNetworkView();
        } else {
            recyclerView.showEmptyView(getContext().getString(R.string.topic_collection_no_topic));
        }
    }

    /**
     * 构建话题列表
     */
    public List<Topic> buildTopicList(TopicCollectionEntity entity) {
        // Order is fixed: one ownType 1 placeholder when banners exist, then every dynamic tagged
        // ownType 2, then the topics as they are; e.g. 3 banners, 2 dynamics and 4 topics give 1 +
        // 2 + 4 = 7 rows. Banner contents reach the adapter separately through setBannerTopics.
        List<Topic> list = new ArrayList<>();
        //广告位
        if (!CollectionUtils.isEmptyList(entity.getBanner())) {
            Topic adTopic = new Topic();
            adTopic.setOwnType(1);
            list.add(adTopic);
        }
        //动态
        if (!CollectionUtils.isEmptyList(entity.getTopicdynamic())) {
            for (Topic tuDynamic : entity.getTopicdynamic()) {
                // The dynamics are tagged in place, so the response objects themselves change.
                tuDynamic.setOwnType(2);
            }
            list.addAll(entity.getTopicdynamic());
        }
        //话题
        if (!CollectionUtils.isEmptyList(entity.getTopicList())) {
            list.addAll(entity.getTopicList());
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so events stop reaching a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the first page after a profile change, posted through ThreadPoolManager rather than
     * run inline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        //刷新数据
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        if (!CollectionUtils.isEmptyList(adapter.getDataList())) {
            for (Topic topic : adapter.getDataList()) {
                // The ownType 1 banner placeholder is skipped.
                if (topic == null || topic.getOwnType() == 1) continue;
                if (topic.getTopic_id() == event.topicId) {
                    // Only the first row with a matching topic id is updated and redrawn;
                    // follow_status becomes 1 when followed and 0 otherwise.
                    topic.setFollow_status((byte) (event.isFollow ? 1 : 0));
                    adapter.notifyItemChanged(adapter.getDataList().indexOf(topic));
                    return;
                }
            }
        }
    }
}
