/*
 * Lists the dynamics posted under one topic, chosen by the topic_id and type arguments, and feeds
 * the page header through a TopicHomeView listener. refresh loads the first page and passes the
 * response, or null when it fails, to that header; loadMore appends later pages using the
 * lastDataId cursor. Pull-to-refresh is disabled, so reloads come from initView and from profile
 * and topic-add events, while other bus events patch comment counts, likes, follow state and
 * deletions in the adapter's rows. A VideoAutoPlayManager is told about scroll stops, visibility
 * and lifecycle changes.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.location.adapter.ListDividerDecoration;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.listener.NewsListView;
import cn.pelnevik.www.covermedia.listener.ScrollListener;
import cn.pelnevik.www.covermedia.listener.TopicHomeView;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.VideoAutoPlayManager;
import cn.pelnevik.www.covermedia.ui.adapter.DynamicListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeadViewPager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.DynamicItemUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import d.h.a.player.PlayerManager;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHomePageFragment extends BaseRecyclerFragment implements HeadViewPager.HeadViewPagerListener {
    private final int pageSize = 15;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;
    /**
     * Read from the topic_id argument in initView and sent with every request.
     */
    private long topicId;
    private DynamicListAdapter adapter;
    private TopicHomeView headerListener;
    /**
     * From the type argument; given to the adapter, sent as view_type, and a value of 1 makes the
     * first display call showFirstTime on the header.
     */
    private int viewType;
    private ScrollListener scrollListener;
    /**
     * Paging cursor from the last response's last_data_id; loadMore does nothing while it is
     * negative.
     */
    private long lastDataId;
    private VideoAutoPlayManager impressionTracker = new VideoAutoPlayManager();
    /**
     * Last value passed to setUserVisibleHint; onResume resumes the tracker only when it is true.
     */
    private boolean isVisibleToUser = false;
    /**
     * True until the fragment first becomes visible; that first display skips the delayed tracker
     * resume.
     */
    private boolean isFirstShow = true;

    @Override
    public View getScrollableView() {
        // Hands the inner RecyclerView, not the SuperRecyclerView wrapper, to the head view pager.
        return mRecyclerView.getRecyclerView();
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return mRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // Reapplies the theme's g5 attribute colour to the background and a 7dp divider, then
        // redraws all rows.
        mRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g5));
        mRecyclerView.setItemDecoration(new ListDividerDecoration(getContext(), 1, (int) DensityUtils2.dp2px(7.0F), ThemeUtils.getAttrColor(getContext(), R.attr.g5)));
        if (mRecyclerView.getAdapter() != null) mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Without arguments, viewType and topicId stay 0.
        if (getArguments() != null) {
            viewType = getArguments().getInt("type");
            topicId = getArguments().getLong("topic_id");
        }
        adapter = new DynamicListAdapter(mRecyclerView, viewType, this);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, which is why onRefresh below is empty.
        mRecyclerView.setRefreshLayoutEnable(false);
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mRecyclerView.setItemDecoration(new ListDividerDecoration(getContext(), 1, (int) DensityUtils2.dp2px(2.0F), Color.parseColor("#F6F8FD")));
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The tracker rechecks the list only once scrolling stops, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    impressionTracker.bindScroll(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll deltas go to the outer listener set through setScrollListener, if any.
                if (scrollListener != null) {
                    scrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        refresh();
    }

    @Override
    public boolean onBackPressed() {
        // Stops tracking and releases the shared player before returning false.
        impressionTracker.onBackPressed();
        PlayerManager.getInstance().release();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The tracker is given a context here and torn down in onDestroy.
        impressionTracker.init(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        impressionTracker.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Only events of type 1 apply to this list.
        if (event.getType() != 1 || CollectionUtils.isEmptyList(adapter.getDataList()))
            return;
        for (DynamicItemEntity dynamicItemEntity : adapter.getDataList()) {
            if (dynamicItemEntity == null) {
                continue;
            }
            if (event.getId() == dynamicItemEntity.getDynamic_id()) {
                // Adds one for ADD_COMMENT and subtracts one for any other code, e.g. 5 becomes 6
                // or 4.
                int newCount = event.event_code == CommentModifyEvent.ADD_COMMENT ?
                        dynamicItemEntity.getComment_num() + 1 : dynamicItemEntity.getComment_num() - 1;
                dynamicItemEntity.setComment_num(newCount);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {
        if (CollectionUtils.isEmptyList(adapter.getDataList())) return;
        // An explicit iterator lets the matched row be removed while walking the list.
        Iterator<DynamicItemEntity> it = adapter.getDataList().iterator();
        while (it.hasNext()) {
            DynamicItemEntity dynamicItemEntity = it.next();
            if (dynamicItemEntity == null) continue;
            if (event.dynamicId == (dynamicItemEntity.getDynamic_id())) {
                it.remove();
                break;
            }
        }
        // The list is redrawn and the empty view updated even when no row matched.
        adapter.notifyDataSetChanged();
        adapter.updateEmptyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event) {
        if (CollectionUtils.isEmptyList(adapter.getDataList())) return;
        for (DynamicItemEntity dynamicItemEntity : adapter.getDataList()) {
            if (dynamicItemEntity == null) continue;
            if (event.dynamicId == dynamicItemEntity.getDynamic_id()) {
                // Sets the total carried by the event rather than adding to the stored count.
                dynamicItemEntity.setComment_num(event.commentNumber);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (CollectionUtils.isEmptyList(adapter.getDataList())) return;
        for (DynamicItemEntity dynamicItemEntity : adapter.getDataList()) {
            if (dynamicItemEntity == null) continue;
            //更新用户关注状态
            if (event.fansUserId == dynamicItemEntity.getUser_id()) {
                // No break: every listed dynamic by this user is updated and rebound, not just the
                // first.
                dynamicItemEntity.setFollow_status((byte) event.followStatus);
                DynamicItemUtils.bindDynamicItem(dynamicItemEntity, adapter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event) {
        if (event.getType() != 1 || CollectionUtils.isEmptyList(adapter.getDataList()))
            return;
        for (DynamicItemEntity dynamicItemEntity : adapter.getDataList()) {
            if (dynamicItemEntity == null) {
                continue;
            }
            if (event.getId() == dynamicItemEntity.getDynamic_id()) {
                // Both branches copy the event's count, narrowed to int, into like_num; only the
                // liked flag differs, 1 when status is true and 0 otherwise.
                if (event.isStatus()) {
                    dynamicItemEntity.setLike_num((int) event.getCount());
                    dynamicItemEntity.setIs_like_oped((byte) 1);
                } else {
                    dynamicItemEntity.setLike_num((int) event.getCount());
                    dynamicItemEntity.setIs_like_oped((byte) 0);
                }
                // Rebinds the matched row through DynamicItemUtils rather than notifying the whole
                // adapter.
                DynamicItemUtils.rebindDynamicItem(dynamicItemEntity, adapter);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // Reloads the first page after a profile update, deferred through ThreadPoolManager.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicAddEvent event) {
        // Only event code 2 triggers a reload.
        if (event.event_code == 2) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        impressionTracker.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            impressionTracker.onResume();
        }
    }

    public void loadMore() {
        // A negative cursor stops paging, and no request is made.
        if (lastDataId < 0) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("last_data_id", lastDataId);
        map.put("page_size", pageSize);
        map.put("view_type", viewType);
        map.put("operate_type", 0);
        if (mRecyclerView != null) {
            // The load-more state is opened before the request and closed on each outcome in the
            // callback.
            mRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("/topic/topicInfoV5", map, TopicHomePageEntity.class, new HttpCallback<HttpResultEntity<TopicHomePageEntity>>() {
            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    mRecyclerView.completeLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicHomePageEntity> t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                if (t != null && t.getObject() != null) {
                    TopicHomePageEntity data = t.getObject();
                    // The cursor is updated from any non-null response, even one whose dynamic
                    // list is empty.
                    lastDataId = t.getObject().getLast_data_id();
                    if (mRecyclerView != null) {
                        mRecyclerView.completeLoadMore();
                        if (!CollectionUtils.isEmptyList(data.getDynamic())) {
                            adapter.dataMore(data.getDynamic());
                        } else {
                            // An empty page shows a no-more toast and leaves the rows unchanged.
                            ToastUtils.showToast(getContext(), R.string.no_more, true);
                        }
                    }
                } else {
                    if (mRecyclerView != null) {
                        mRecyclerView.completeLoadMore();
                    }
                }
            }

        });
    }

    public void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("page_size", pageSize);
        map.put("view_type", viewType);
        // operate_type 1 with no last_data_id, versus 0 with the cursor in loadMore.
        map.put("operate_type", 1);
        HttpManager.getInstance().postData("/topic/topicInfoV5", map, TopicHomePageEntity.class, new HttpCallback<HttpResultEntity<TopicHomePageEntity>>() {
            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) return;
                if (mRecyclerView != null) {
                    // After a refresh, load-more is switched off on the SuperRecyclerView and any
                    // pending load-more is closed, on failure and success alike.
                    mRecyclerView.setLoadMore(false);
                    mRecyclerView.completeLoadMore();
                }
                if (headerListener != null) {
                    headerListener.update(null);
                }
                showEmptyIfNeeded();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicHomePageEntity> t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                // A non-zero status takes the else branch: the header gets null and the existing
                // rows stay.
                if (t != null && t.getObject() != null && t.getStatus() == 0) {
                    lastDataId = t.getObject().getLast_data_id();
                    if (headerListener != null) {
                        headerListener.update(t.getObject());
                    }
                    // Returning here skips the load-more reset and empty check below, after the
                    // header has already been updated.
                    if (mRecyclerView == null || adapter == null) {
                        return;
                    }
                    // An empty first page keeps the previous rows rather than clearing them.
                    if (!CollectionUtils.isEmptyList(t.getObject().getDynamic())) {
                        adapter.dataRefresh(t.getObject().getDynamic(), true);
                        int type = viewType;
                    }
                } else {
                    if (headerListener != null) {
                        headerListener.update(null);
                    }
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setLoadMore(false);
                    mRecyclerView.completeLoadMore();
                }
                showEmptyIfNeeded();
            }
        });
    }

    /**
     * Called at the end of each refresh callback that gets that far; the adapter decides what its
     * empty view shows.
     */
    private void showEmptyIfNeeded() {
        if (adapter.getDataList().size() > 0) {
            return;
        }
        adapter.updateEmptyView();
    }

    /**
     * Exposes the tracker through its NewsListView type.
     */
    public NewsListView getImpressionTracker() {
        return impressionTracker;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // First display calls showFirstTime for viewType 1 and clears isFirstShow; later displays
        // resume the tracker after a 500 delay, and hiding pauses it at once.
        if (isVisibleToUser) {
            if (isFirstShow) {
                if (viewType == 1) {
                    if (headerListener != null) {
                        headerListener.showFirstTime();
                    }
                }
                isFirstShow = false;
            } else {
                ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        impressionTracker.onResume();
                    }
                }, 500L);
            }
        } else {
            impressionTracker.onPause();
        }

    }

    /**
     * Lets callers ask for a tracker pass over the inner RecyclerView after the given delay.
     */
    public void scheduleImpressionCheck(long delay) {
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                impressionTracker.bindScroll(mRecyclerView.getRecyclerView());
            }
        }, delay);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives the header updates from refresh and the first-display call.
     */
    public void setHeaderListener(TopicHomeView headerListener) {
        this.headerListener = headerListener;
    }
}
