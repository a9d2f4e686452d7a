/*
 * Abstract base for feed fragments that list dynamics in a SuperRecyclerView, with a publish
 * button and list video autoplay. initView builds the adapter, list, player and scroll handling in
 * that order, then starts the first refresh. Subclasses fetch data in requestRefreshData and
 * requestMoreData and end each request with finishRefresh. EventBus events patch items already in
 * the adapter. Subclasses that enable pending dynamics can show a just-published item at once and
 * drop it when a fetch returns the same id.
 */
package cn.pelnevik.www.covermedia.community.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.channel.callback.RefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.callback.ScrollRefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDynamicListFragment extends BaseRecyclerFragment
        implements SuperRecyclerView.OnSuperRecyclerInterface {

    /**
     * Created in initAdapter during initView, so it is null before that; the event handlers test
     * for this.
     */
    protected DynamicListAdapter adapter;
    @BindView(R.id.srv_dynamic_list_srv)
    protected SuperRecyclerView superRecyclerView;
    @BindView(R.id.iv_dynamic_list_publish)
    ImageView publish;

    /**
     * 0 hides the publish button, 1 shows it always, and 2 shows it and then hides or shows it as
     * the list scrolls.
     */
    private int publishVisibleType = 0;
    /**
     * Whether pull-to-refresh is on; read from the args key and applied in initRecyclerView.
     */
    private boolean refreshEnable = false;

    /**
     * Created on the first publish event that passes the checks in onNewEvent(TopicAddEvent).
     */
    private PendingDynamicCache pendingCache;

    /**
     * The two keys must match those read in handleBundle and written in onSaveInstanceState.
     */
    public static void putListArgs(Bundle bundle, int publishVisibleType, boolean refreshEnable) {
        bundle.putInt("args_publish_visible_type", publishVisibleType);
        bundle.putBoolean("args_refresh_enable", refreshEnable);
    }

    /**
     * Set through setListener or from the host context in onAttach, and cleared in onDetach.
     */
    private ScrollRefreshCallback scrollListener;
    private AppBarLayout appBarLayout;

    public void setListener(ScrollRefreshCallback listener) {
        scrollListener = listener;
    }

    /**
     * Only takes effect when set before initView, because initPlayer reads it once.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    protected void loadInitialData() {
        refreshEmptyState(false);
    }

    /**
     * With items and needClear false, only the status view is hidden. With items and needClear
     * true, the list is emptied first; then, as for an empty list, the no-network view or the
     * empty view is shown.
     */
    protected void refreshEmptyState(boolean needClear) {
        if (superRecyclerView == null || getContext() == null) {
            return;
        }

        if (adapter.getDataList().size() > 0) {
            if (!needClear) {
                superRecyclerView.hideStatusView();
                return;
            }

            adapter.dataRefresh(new ArrayList<>());
        }

        if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
            superRecyclerView.showNoNetworkView();
        } else {
            superRecyclerView.showEmptyView(getEmptyText(), getEmptyImageResId());
        }
    }

    /**
     * Reports top when the view is missing or the list is empty; otherwise true only when the list
     * cannot scroll further up.
     */
    public boolean isListTop() {
        if (superRecyclerView != null && superRecyclerView.getRecyclerView() != null){
            if (adapter.getDataList().size() == 0) {
                return true;
            }
            return !superRecyclerView.getRecyclerView().canScrollVertically(-1);
        }

        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_dynamic_list;
    }

    @Override
    public void scrollToTop() {
        if (getRecyclerView2() != null)
            getRecyclerView2().scrollToPosition(0);
    }

    /**
     * 请求刷新数据
     */
    protected abstract void requestRefreshData();

    /**
     * 请求加载更多数据
     */
    protected abstract void requestMoreData();

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);

        // A passed or saved bundle wins over the arguments, and with neither, both fields keep
        // their current values. When a bundle is read, a missing refresh key resets refreshEnable
        // to false, while a missing publish key keeps publishVisibleType.
        if (bundle != null) {
            publishVisibleType = bundle.getInt("args_publish_visible_type", publishVisibleType);
        } else if (getArguments() == null){
            return;
        } else {
            publishVisibleType = getArguments().getInt("args_publish_visible_type", publishVisibleType);
            bundle =getArguments();
        }

        refreshEnable = bundle.getBoolean("args_refresh_enable", false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Order matters: the adapter must exist before it is set on the list, and the player needs
        // the list's inner RecyclerView.
        initAdapter();
        initRecyclerView();
        initPlayer();
        setupScrollListener();
        onRefresh();
    }

    private void setupScrollListener() {
        // 如果 publishVisibleType =1 直接显示，如果 =2，显示在滑动过程中隐藏显示
        publish.setVisibility(publishVisibleType == 0 ? View.GONE : View.VISIBLE);

        // The listener is added only for type 2 or when the host asks for scroll offsets.
        if (publishVisibleType == 2 || (scrollListener != null && scrollListener.needScrollOffset())) {
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogUtils.log("ttzt", String.format("RecyclerView scroll dy is %d", dy));

                    // Offsets go to scrollListener first, else to getListener(); the button
                    // toggles itself only when neither exists.
                    if (scrollListener != null) {
                        scrollListener.onScrollOffset(dy);
                    } else if (getListener() != null) {
                        getListener().onScrollOffset(dy);
                    } else {
                        // Moves of 26 px or less are ignored: dy 30 toward later items hides the
                        // button, dy -30 shows it again, and dy 20 changes nothing.
                        if (publishVisibleType == 2 && Math.abs(dy) > 26) {
                            int visibility = publish.getVisibility();
                            if (dy > 0) {
                                if (visibility == View.VISIBLE) {
                                    publish.setVisibility(View.GONE);
                                }
                            } else {
                                if (visibility == View.GONE) {
                                    publish.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Load-more is always on and pull-to-refresh follows refreshEnable; this fragment receives
     * both callbacks.
     */
    protected void initRecyclerView() {
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setRefreshLayoutEnable(refreshEnable);
        superRecyclerView.setLoadMore(true);
        superRecyclerView.setOnSuperRecyclerInterface(this);
    }

    protected void initAdapter() {
        adapter = new DynamicListAdapter(superRecyclerView);
        adapter.setExtraType(getIndex());
        // The refresh row's tap reloads the list, through onRefresh2 where the fragment has one.
        adapter.setRefreshListener(this instanceof RefreshCallback ? (RefreshCallback) this : this::onRefresh);
    }

    /**
     * Reads superRecyclerView's inner list and appBarLayout at this moment, so both must be ready
     * when initView runs.
     */
    protected void initPlayer() {
        ControllerBuilder.newBuilder()
                .setControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setAppBarLayout(appBarLayout)
                .setPlayerResId(R.id.weight_dynamic_player)
                .setRecyclerView(superRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(1f / 3)
                .buildForHost(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the callback becomes the listener and replaces any set earlier.
        if (context instanceof ScrollRefreshCallback) {
            scrollListener = (ScrollRefreshCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; EventBus rejects a second registration of
        // the same subscriber, so the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        scrollListener = null;
        super.onDetach();
    }

    @Override
    public void onLoadMore() {
        // Shows the load-more state before the subclass starts its request; finishRefresh stops
        // it.
        if (superRecyclerView != null) {
            superRecyclerView.startLoadMore();
        }

        requestMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {
        // Events can arrive before initView creates the adapter or while the fragment is
        // finishing, hence the guards here and below.
        if (!isFinishing() && adapter != null) {
            adapter.removeDynamicById(event.dynamicId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event) {
        if (!isFinishing() && adapter != null)
            adapter.updateCommentCount(event.dynamicId, event.event_code == DynamicNewCommentEvent.ADD_COMMENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (!isFinishing() && adapter != null) {
            adapter.updateUserFollowStatus(event.fansUserId, event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event) {
        // Only praise changes of type 1 update the list, and the count is cast to int.
        if (!isFinishing() && adapter != null && event.getType() == 1) {
            adapter.updateLikeState(event.getId(), event.isStatus(), (int) event.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // No guard is needed, since onRefresh itself only resets the refresh state when finishing.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicAddEvent event) {
        switch (event.event_code) {
            case 2:
                // Off unless a subclass overrides supportsPendingDynamic to return true.
                if (!supportsPendingDynamic() || isFinishing() || adapter == null || superRecyclerView == null)
                    return;

                if (pendingCache == null) {
                    pendingCache = new PendingDynamicCache(adapter);
                }

                DynamicItemEntity item = null;
                try {
                    // The cached item is a clone, not the event's own object. If the data is not a
                    // DynamicItemEntity the cast throws ClassCastException; if cloning fails, item
                    // stays null and nothing is added.
                    item = (DynamicItemEntity) ((DynamicItemEntity) event.getData()).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                if (item != null)
                    pendingCache.addPending(item);

                // With the new item in the adapter, refreshEmptyState(false) hides the empty or
                // no-network view.
                loadInitialData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        if (!isFinishing() && adapter != null) {
            adapter.updateTopicFollowStatus(event.topicId, event.isFollow);
        }
    }

    @OnClick(R.id.iv_dynamic_list_publish)
    void onPublishClick() {
    }

    @Override
    public void onRefresh() {
        // A finishing fragment only resets its refresh and load-more state and requests nothing.
        if (isFinishing()) {
            finishRefresh(true);
            return;
        }

        if (refreshEnable && superRecyclerView != null) {
            superRecyclerView.setRefreshing(true);
            superRecyclerView.hideStatusView();
        }

        if (scrollListener != null) {
            scrollListener.startRefresh();
        }

        if (getListener() != null) {
            getListener().onRefresh();
        }

        // Playback is stopped before the request; finishRefresh restarts it only on success.
        notifyCtrlStop();
        requestRefreshData();
    }

    /**
     * Success notifies the listeners, restarts playback and hides the status view. In every case,
     * while not finishing, the spinner and the load-more state are stopped.
     */
    protected void finishRefresh(boolean success) {
        if (success && scrollListener != null) {
            scrollListener.refreshFinish();
        }

        if (success && getListener() != null) {
            getListener().onLoadMore();
        }

        if (!isFinishing() && superRecyclerView != null) {
            if (success) {
                notifyCtrlStart();
                superRecyclerView.hideStatusView();
            }
            superRecyclerView.setRefreshing(false);
            superRecyclerView.stopLoadMore();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys handleBundle reads, so the values survive recreation.
        outState.putInt("args_publish_visible_type", publishVisibleType);
        outState.putBoolean("args_refresh_enable", refreshEnable);
        super.onSaveInstanceState(outState);
    }

    protected String getEmptyText() {

        if (getContext() == null) {
            return null;
        }

        return getContext().getString(R.string.home_channel_no_data);
    }

    protected int getEmptyImageResId() {
        return R.mipmap.ic_empty_content;
    }

    /**
     * Subclasses return true to opt in; while this is false, the publish event is ignored and
     * clear and sync do nothing.
     */
    protected boolean supportsPendingDynamic() {
        return false;
    }

    protected void clearPendingDynamics() {
        if (!supportsPendingDynamic() || pendingCache == null)
            return;

        pendingCache.clear();
    }

    /**
     * Call after a fetch: each pending item whose id appears in the fetched list is removed from
     * the adapter and the cache, so the fetched copy is not shown twice.
     */
    protected void syncPendingDynamics(List<DynamicItemEntity> fetchedDynamicList) {
        if (!supportsPendingDynamic() || pendingCache == null) {
            return;
        }

        pendingCache.removeMatching(fetchedDynamicList);
    }

    private static class PendingDynamicCache {
        /**
         * Weak, so the cache does not keep the adapter alive; once it has been collected, only the
         * cache list is updated.
         */
        private WeakReference<DynamicListAdapter> adapterRef;
        private List<DynamicItemEntity> pendingList = new ArrayList<>();

        PendingDynamicCache(DynamicListAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Null is ignored. The item is inserted into the adapter and kept until a fetch returns
         * the same id or clear is called.
         */
        void addPending(DynamicItemEntity pending) {
            if (pending != null) {
                if (adapterRef.get() != null)
                    adapterRef.get().insertDynamic(pending);

                pendingList.add(pending);
            }
        }

        void clear() {
            pendingList.clear();
        }

        void removeMatching(List<DynamicItemEntity> fetchedDynamicList) {
            if (CollectionUtils.isEmptyList(pendingList) || CollectionUtils.isEmptyList(fetchedDynamicList))
                return;

            // With pending ids [5,7] and fetched ids [7,9,5]: 7 removes its pending match, 9
            // matches nothing, and 5 removes the last one, so the method returns early.
            for (DynamicItemEntity fetchedDynamic : fetchedDynamicList) {
                for (DynamicItemEntity pending : pendingList) {
                    if (fetchedDynamic.getDynamic_id() == pending.getDynamic_id()) {
                        if (adapterRef.get() != null)
                            adapterRef.get().removeDynamic(pending);

                        pendingList.remove(pending);
                        // Leaving the inner loop right after remove keeps the for-each from
                        // touching the changed list, which would throw
                        // ConcurrentModificationException; each fetched item removes at most one
                        // pending item.
                        break;
                    }
                }

                if (CollectionUtils.isEmptyList(pendingList))
                    return;
            }
        }
    }
}
