/*
 * Shows the signed-in user's subscribed subjects as a linear list, and shows logged-out users a
 * three-column grid of recommended events, topics and covers. loadMySubjects drives the main path:
 * on success it fills the adapter or shows the empty view, and on failure it goes through
 * showLoadResult to the error or no-network view. The recommendation path runs showLoadResult,
 * loadContent and loadRecommendations, which caches three lists and builds the grid with
 * buildRecommendList and setupGridLayout. The flags dataLoaded and layoutInitialized stop the grid
 * from being fetched or rebuilt twice. Ticked recommendations collect in selectedItems, and the
 * complete button sends them in one batch and then reloads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RecommendSunscribeEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeHandler;
import cn.pelnevik.www.covermedia.manager.UserActionManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BlankSubscribedListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the adapter's selection listener (onSubscriptionChanged) and its subscribe
 * handler (subscribe), so one adapter reports both kinds of tap here.
 */
public class SubscribedListFragment extends BaseRecyclerFragment implements BlankSubscribedListAdapter.SubscribeListener, SubscribeHandler {
    /**
     * Created in initView and shared by the subscribed list and the recommendation grid, which
     * replace each other's contents in it.
     */
    BlankSubscribedListAdapter adapter;
    @BindView(R.id.list)
    SuperRecyclerView mAllTopicList;
    @BindView(R.id.title_container)
    ViewGroup mTitleContainer;
    @BindView(R.id.title_view)
    TitleInListView mTitleView;
    @BindView(R.id.buttonComplete)
    ViewGroup mCompleteBtn;
    @BindView(R.id.top_container)
    ViewGroup mTopContainer;
    @BindView(R.id.divier_of_topic)
    View mDividerOfTopic;
    @BindView(R.id.divier_of_event)
    View mDividerOfEvent;
    @BindView(R.id.red_point_of_topic)
    View mRedPointOfTopic;
    @BindView(R.id.red_point_of_event)
    View mRedPointOfEvent;

    /**
     * Recommendation sections from getDefaultSubscribe, kept between builds so loadContent can
     * rebuild the grid without a new request; a successful batch subscribe clears all three.
     */
    ArrayList<NewsListItemEntity> subList;
    ArrayList<NewsListItemEntity> coverList;
    ArrayList<NewsListItemEntity> eventList;

    /**
     * Ticked recommendations in tick order; created on the first change and sent by
     * submitSelectedSubscriptions.
     */
    ArrayList<NewsListItemEntity> selectedItems;
    /**
     * True once the recommendation lists have arrived; makes loadContent rebuild from them instead
     * of fetching again.
     */
    boolean dataLoaded = false;
    /**
     * True while the grid is installed; buildRecommendList and setupGridLayout return early while
     * it holds, and loadMySubjects and a successful submit clear it.
     */
    boolean layoutInitialized = false;

    private void hideHeaderViews() {
        mTitleContainer.setVisibility(View.GONE);
        mCompleteBtn.setVisibility(View.GONE);
    }

    /**
     * Replaces the adapter contents with up to three sections in the order events, topics, covers,
     * skipping any empty one, then installs the grid. Example: three events, two topics and no
     * covers give a title, 3 events, a title and 2 topics, six entries in all.
     */
    private void buildRecommendList() {
        if (layoutInitialized) {
            return;
        }
        // Clearing first keeps a rebuild from appending a second copy of the sections.
        adapter.getDataList().clear();
        // Each non-empty section is preceded by a title entry of kind 1000
        if (!CollectionUtils.isEmptyList(eventList)) {
            NewsListItemEntity label = new NewsListItemEntity(-1113L, 1000);
            label.setKind(1000);
            label.setTitle(getContext().getString(R.string.recommand_event));
            adapter.addItem(label);
            adapter.addSubscribedItems(eventList, eventList.size());
        }

        if(!CollectionUtils.isEmptyList(subList)) {
            NewsListItemEntity label = new NewsListItemEntity(-1111L, 1000);
            label.setKind(1000);
            label.setTitle(getContext().getString(R.string.recommand_topic));
            adapter.addItem(label);
            adapter.addSubscribedItems(subList, subList.size());
        }
        if(!CollectionUtils.isEmptyList(coverList)) {
            NewsListItemEntity label = new NewsListItemEntity(-1112L, 1000);
            label.setKind(1000);
            label.setTitle(getContext().getString(R.string.recommand_cover));
            adapter.addItem(label);
            adapter.addSubscribedItems(coverList, coverList.size());
        }
        // The argument is true when eventList is null or holds three or more entries; with two
        // events it is false, and only positions 0 and 4 span the row.
        setupGridLayout(eventList == null || eventList.size() >= 3);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subscribed_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Passing this twice wires both the selection callback and the subscribe handler to this
        // fragment.
        adapter = new BlankSubscribedListAdapter(mAllTopicList, this, this);
        mAllTopicList.setAdapter(adapter);
        mAllTopicList.getRecyclerView().setVerticalScrollBarEnabled(false);
        // Pull-to-refresh reloads only the subscribed list; load-more and item clicks do nothing
        // here.
        mAllTopicList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadMySubjects();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAllTopicList.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // A logged-out user gets the recommendations when online, because showLoadResult(false,
        // true) reaches loadContent(true); offline, the user gets the no-network view.
        if (!LoginManager.getInstance().isLoggedIn()) {
            showLoadResult(false, NetworkUtils.isNetworkConnected(getContext()));
        } else {
            loadMySubjects();
        }
        // onRefreshData sets these same colours again, plus the dividers and the title container.
        mTopContainer.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g4));
        mTitleView.setRightText("更多");
        mTitleView.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeUtils.getColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeUtils.getColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g3));
        // The title's right-hand link opens the same screen as the more-topic row.
        mTitleView.setRightClickEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
            }
        });
    }

    /**
     * Keeps selectedItems in step with the adapter's toggles and shows the complete button only
     * while at least one item is selected; remove drops the first entry equal to item and does
     * nothing if there is none.
     */
    @Override
    public void onSubscriptionChanged(NewsListItemEntity item) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        if (item.isSubscribed()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        mCompleteBtn.setVisibility(CollectionUtils.isEmptyList(selectedItems) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the default recommendations only when no topic section is cached; if subList is
     * non-empty it returns at once and leaves the adapter as it is. Before the request it empties
     * the adapter with dataRefresh(null).
     */
    public void loadRecommendations() {
        if (CollectionUtils.isEmptyList(subList)) {
            adapter.dataRefresh(null);
        } else {
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        HttpManager.getInstance().postData("getDefaultSubscribe", data, RecommendSunscribeEntity.class, new HttpCallback<HttpResultEntity<RecommendSunscribeEntity>>() {

            @Override
            protected void onFailure(int status, String errorMessage) {
                super.onFailure(status, errorMessage);

                // Skips the UI work when isFinishing() reports true, since the response can arrive
                // after the fragment is leaving.
                if (isFinishing()) {
                    return;
                }
                // showLoadResult(false, false) gives the no-network view when offline and the
                // error view otherwise.
                showLoadResult(false, false);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<RecommendSunscribeEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                if (data != null && data.getObject() != null) {
                    // The casts throw ClassCastException if the entity returns a List that is not
                    // an ArrayList.
                    subList = (ArrayList<NewsListItemEntity>) data.getObject().getSub_list();
                    coverList = (ArrayList<NewsListItemEntity>) data.getObject().getCover_list();
                    eventList = (ArrayList<NewsListItemEntity>) data.getObject().getEvent_list();
                    // Set before the build so that later loadContent(true) calls reuse these
                    // lists.
                    dataLoaded = true;
                    buildRecommendList();
                } else {
                    showLoadResult(false, false);
                }
            }
        });
    }

    @OnClick(R.id.layout_more_topic)
    public void onViewClicked() {
        getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy and outlives the view, so loadMySubjects
        // and its onFinish check mAllTopicList for null before they use it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each of these three events reloads the subscribed list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        loadMySubjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        loadMySubjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UpdateTopicEvent event) {
        loadMySubjects();
    }

    /**
     * Requests the user's subjects with channel_type 5. On success it shows them as a linear list
     * or shows the empty view, updates the subscription manager's flags and then posts
     * UpdateTopicCompletedEvent. On failure it goes through showLoadResult(false, false).
     */
    protected void loadMySubjects() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("channel_type", 5);

        if (mAllTopicList != null) {
            // onFinish stops the spinner started here.
            mAllTopicList.setRefreshing(true);
            mAllTopicList.hideEmptyView();
        }

        HttpManager.getInstance().postData("getMySubject", data, TopicListEntity.class, new HttpCallback<HttpResultEntity<TopicListEntity>>() {

            @Override
            protected void onFailure(int status, String errorMessage) {
                super.onFailure(status, errorMessage);

                if (isFinishing()) {
                    return;
                }
                showLoadResult(false, false);
            }

            @Override
            protected void onFinish() {
                super.onFinish();

                if (mAllTopicList != null) {
                    mAllTopicList.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicListEntity> data) {
                super.onSuccess(data);

                if (isFinishing()) {
                    return;
                }
                if (data != null && data.getObject() != null) {
                    if (adapter != null) {
                        // A positive subject_isNew shows the topic red dot; in this class only
                        // clickAllTopic hides it again.
                        if (data.getObject().getSubject_isNew() > 0) {
                            if (mRedPointOfTopic != null) {
                                mRedPointOfTopic.setVisibility(View.VISIBLE);
                            }
                        }

                        boolean hasContent = !CollectionUtils.isEmptyList(data.getObject().getSub_list());
                        if (hasContent) {
                            // Trailing entry of kind -100 closes the subscribed list
                            NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
                            newsListItemEntity.setKind(-100);
                            // The sentinel is added to the server's own list before the list goes
                            // to the adapter, so that list must accept add.
                            List<NewsListItemEntity> subList = data.getObject().getSub_list();
                            subList.add(newsListItemEntity);
                            adapter.dataRefresh(subList);
                            // Switching back to a linear manager and clearing layoutInitialized
                            // undoes any recommendation grid, so a later buildRecommendList can
                            // install the grid again.
                            mAllTopicList.getRecyclerView()
                                    .setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
                            layoutInitialized = false;
                        } else {
                            // An empty subscription list clears the adapter and shows the empty
                            // view; it does not load recommendations.
                            adapter.getDataList()
                                    .clear();
                            mAllTopicList.showEmptyView(getContext().getString(R.string.empty_follow_column), R.mipmap.ic_foucus_empty_view);
                        }
                        // Fetching is true only when there is content and subject_isNew is
                        // positive; auto-refresh follows the server's all_read flag.
                        ChannelSubscriptionManager.getInstance().setFetching(hasContent && data.getObject().getSubject_isNew() >
                                0);
                        ChannelSubscriptionManager.getInstance().setAutoRefresh(data.getObject().isAll_read());

                    } else {
                        // Without an adapter, or when the response has no data, fetching is reset
                        // and auto-refresh is turned on.
                        ChannelSubscriptionManager.getInstance().setFetching(false);
                        ChannelSubscriptionManager.getInstance().setAutoRefresh(true);
                        mAllTopicList.showEmptyView(getContext().getString(R.string.empty_follow_column), R.mipmap.ic_foucus_empty_view);
                    }
                } else {
                    ChannelSubscriptionManager.getInstance().setFetching(false);
                    ChannelSubscriptionManager.getInstance().setAutoRefresh(true);
                    mAllTopicList.showEmptyView(getContext().getString(R.string.empty_follow_column), R.mipmap.ic_foucus_empty_view);
                }
                EventBus.getDefault().post(new UpdateTopicCompletedEvent());
            }
        });
    }

    /**
     * Picks the state to show. Offline always comes first and gives the no-network view; otherwise
     * showEmpty false passes isFromCache on to loadContent, and true only hides the header views.
     * Example: initView online passes (false, true) and reaches the recommendations; a failed
     * request passes (false, false) and gets the error view.
     */
    protected void showLoadResult(boolean showEmpty, boolean isFromCache) {
        if (mAllTopicList != null) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                mAllTopicList.showNoNetworkView();
            } else if (!showEmpty) {
                loadContent(isFromCache);
            } else {
                hideHeaderViews();
            }
        }
    }

    /**
     * Installs a three-column grid in which some positions fill the whole row. With hasEvent,
     * positions 0, 4, 8 and so on span 3, which matches the titles when each section holds three
     * entries (title, three items, title and so on).
     */
    void setupGridLayout(boolean hasEvent) {
        if (layoutInitialized) {
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Section titles take the full row of three columns
                if (hasEvent) {
                    return position % 4 == 0 ? 3 : 1;
                } else {
                    return position == 0 || position == 4 ? 3 : 1;
                }

            }
        });
        mAllTopicList.getRecyclerView()
                .setLayoutManager(gridLayoutManager);
        // Notifies after the manager swap so that the items are laid out under the new spans.
        adapter.notifyDataSetChanged();
        layoutInitialized = true;
    }

    /**
     * Hides both header containers, then either shows recommendations (the cached ones when
     * dataLoaded is true, fetched ones otherwise) or, when isFromCache is false, shows the error
     * view.
     */
    protected void loadContent(boolean isFromCache) {
        mTopContainer.setVisibility(View.GONE);
        mTitleContainer.setVisibility(View.GONE);

        if (isFromCache) {
            if (dataLoaded) {
                buildRecommendList();
            } else {
                loadRecommendations();
            }
        } else {
            if (mAllTopicList != null) {
                mAllTopicList.showErrorView();
            }
        }
    }

    /**
     * Reapplies all theme colours, chooses the swipe spinner background by night mode, and redraws
     * the adapter items so they pick up the new colours.
     */
    @Override
    public void onRefreshData() {
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
            mAllTopicList.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mAllTopicList.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        mTopContainer.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g4));
        mTitleContainer.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g4));
        mTitleView.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeUtils.getColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeUtils.getColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g3));
        mDividerOfTopic.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g2));
        mDividerOfEvent.setBackgroundColor(ThemeUtils.getColor(getContext(), R.attr.g2));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The batch subscribe runs only from checkLogin's run callback; cancel does nothing and keeps
     * the selection.
     */
    @OnClick(R.id.buttonComplete)
    void complete() {
        LoginManager.getInstance()
                .checkLogin(getContext(), new LoginCallback() {
                    @Override
                    public void run() {
                        submitSelectedSubscriptions();
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Sends every ticked item as a ChannelEntity in one addMultipleChannel request; a null or
     * empty selection sends nothing.
     */
    private void submitSelectedSubscriptions() {
        if (CollectionUtils.isEmptyList(selectedItems)) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        ArrayList<ChannelEntity> list = new ArrayList<>();
        for (NewsListItemEntity item: selectedItems) {
            list.add(new ChannelEntity(item.getSubject_id(), item.getSubject_name(), item.getSubject_type()));
        }
        data.put("subscribeList", list);
        HttpManager.getInstance()
                .postData("addMultipleChannel", data, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

                    @Override
                    protected void onFailure(int status, String errorMessage) {
                        super.onFailure(status, errorMessage);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> data) {
                        super.onSuccess(data);
                        if (isFinishing()) {
                            return;
                        }
                        // Status 0 means success: the adapter is emptied, the subscribed list is
                        // reloaded, and every cached list and flag is reset so that
                        // recommendations are fetched fresh next time. Any other status shows the
                        // server's message.
                        if (data != null && data.getStatus() == 0) {
                            adapter.getDataList().clear();
                            hideHeaderViews();
                            loadMySubjects();
                            if (selectedItems != null) {
                                selectedItems.clear();
                            }
                            if (subList != null) {
                                subList.clear();
                            }
                            if (coverList != null) {
                                coverList.clear();
                            }
                            if (eventList != null) {
                                eventList.clear();
                            }
                            layoutInitialized = false;
                            dataLoaded = false;
                        } else {
                            ToastUtils.showToast(getContext(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * Hides the event red dot before opening the event list, and passes bundle_from 2 as an extra.
     */
    @OnClick(R.id.all_event_btn)
    public void clickAllEvents() {
        if (mRedPointOfEvent != null) {
            mRedPointOfEvent.setVisibility(View.GONE);
        }
        Intent intent = new Intent(getContext(), EventListActivity.class);
        intent.putExtra("bundle_from", 2);
        getContext().startActivity(intent);
    }

    /**
     * Opens more topics and hides the topic red dot.
     */
    @OnClick(R.id.all_topic_btn)
    public void clickAllTopic() {
        getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
        if (mRedPointOfTopic != null) {
            mRedPointOfTopic.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.all_cover_btn)
    public void clickAllCover() {
        getContext().startActivity(new Intent(getContext(), CoverSubscribeActivity.class));
    }

    /**
     * An item that is already subscribed is unsubscribed, otherwise it is subscribed. On status 0
     * the method shows a success toast, flips the subscribed flag of the first adapter entry with
     * the same subject id, and redraws; any other status shows a failure toast.
     */
    @Override
    public void subscribe(NewsListItemEntity item) {
        if (item.isSubscribed()) {
            ChannelSubscriptionManager.getInstance()
                    .unsubscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new ChannelSubscriptionManager.UnsubscribeCallback(getContext(), item) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Object> data) {
                            if (data != null && data.getStatus() == 0) {
                                ToastUtils.showToast(getContext(), R.string.toast_unsubscribe_success);
                                for (NewsListItemEntity item1: adapter.getDataList()) {
                                    if (item1 != null && item1.getSubject_id() == item.getSubject_id()) {
                                        item1.setSubscribed(false);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.showToast(getContext(), R.string.toast_unsubscribe_fail);
                            }
                        }
                    });
        } else {
            ChannelSubscriptionManager.getInstance()
                    .subscribeChannel(getContext(), item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new ChannelSubscriptionManager.SubscribeCallback(getContext(), item) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Object> data) {
                            if (data != null && data.getStatus() == 0) {
                                // Only a successful subscribe is recorded as a follow action.
                                UserActionManager.getInstance().onFollowTopic();
                                ToastUtils.showToast(getContext(), R.string.toast_subscribe_success);
                                for (NewsListItemEntity item1: adapter.getDataList()) {
                                    if (item1 != null && item1.getSubject_id() == item.getSubject_id()) {
                                        item1.setSubscribed(true);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.showToast(getContext(), R.string.toast_subscribe_fail);
                            }
                        }
                    });
        }
    }
}
