/*
 * Shows the channels a user has subscribed to and, on the not-logged-in path, a grid of
 * recommended events, topics and cover categories that can be picked and subscribed to in one
 * request. loadMySubjects fetches the subscriptions and fills the adapter with a linear layout.
 * The no-login and failure paths go through showEmptyOrError and refreshForNetwork, which either
 * re-render cached recommendations or fetch them with loadDefaultSubscribe. Picks made in the
 * adapter arrive through onSubscriptionChanged and collect in subscribedEntities until the
 * complete button sends them. The flags dataLoaded and layoutApplied are shared by these paths and
 * are both reset after a successful batch subscribe; EventBus events and pull-to-refresh all
 * reload the subscriptions.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BlankSubscribedListAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：微分类订阅
 */
public class SubscribedListFragment extends BaseRecyclerFragment implements BlankSubscribedListAdapter.SubscribeListener {

    /**
     * View fields are assigned by SubscribedListFragment_ViewBinding and set to null on unbind,
     * which is why several methods check them for null before use.
     */
    @BindView(R.id.list)
    SuperRecyclerView mAllTopicList;
    @BindView(R.id.top_container)
    ViewGroup mTopContainer;
    @BindView(R.id.title_container)
    ViewGroup mTitleContainer;
    @BindView(R.id.title_view)
    TitleInListView mTitleView;

    @BindView(R.id.buttonComplete)
    ViewGroup mCompleteBtn;

    @BindView(R.id.divier_of_topic)
    View mDividerOfTopic;
    @BindView(R.id.divier_of_event)
    View mDividerOfEvent;
    @BindView(R.id.red_point_of_topic)
    View mRedPointOfTopic;
    @BindView(R.id.red_point_of_event)
    View mRedPointOfEvent;
    @BindView(R.id.img_more_topic)
    ImageView layoutMoreTopic;

    /**
     * Created in initView with this fragment as its SubscribeListener, so each toggle in a row
     * calls back into onSubscriptionChanged.
     */
    BlankSubscribedListAdapter adapter;

    /**
     * 当前选中待订阅的分类
     */
    ArrayList<NewsListItemEntity> subscribedEntities;
    /**
     * Recommendation lists taken from the getDefaultSubscribe response and drawn as the topic,
     * cover and event groups; all three are emptied after a successful batch subscribe.
     */
    ArrayList<NewsListItemEntity> subList;
    ArrayList<NewsListItemEntity> coverList;
    ArrayList<NewsListItemEntity> eventList;

    /**
     * 推荐数据是否已加载
     */
    boolean dataLoaded = false;
    /**
     * 网格布局是否已应用，防止重复设置
     */
    boolean layoutApplied = false;
    /**
     * 所显示用户ID
     */
    protected long userId = 0;

    /**
     * Returns the header to the title row and hides the complete button; used after a successful
     * batch subscribe, when no pick is pending.
     */
    private void showTitleHideComplete() {
        mTitleContainer.setVisibility(View.VISIBLE);
        mCompleteBtn.setVisibility(View.GONE);
    }

    /**
     * The more icon is shown only when someone is logged in and userId equals that account's id;
     * in every other case it is hidden.
     */
    private void updateMoreTopicVisibility() {
        //判断是否为当前登录用户的订阅页面，来决定菜单显示与否
        if (!LoginManager.getInstance().isLogin() || userId != LoginManager.getInstance().getUserInfo().getAccount_id()) {
            layoutMoreTopic.setVisibility(View.GONE);
        } else {
            layoutMoreTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绘制推荐的活动、话题和封面分类。
     */
    private void renderRecommendations() {
        // Returns early once the grid has been applied, so repeated calls from refreshForNetwork
        // do not rebuild the same rows; loadMySubjects and a successful batch subscribe clear the
        // flag.
        if (layoutApplied) {
            return;
        }
        // Rows are rebuilt from scratch in a fixed order of events, topics, then covers, each
        // group led by a header entry of kind 1000 holding its title; a null or empty list adds
        // neither header nor items.
        adapter.getDataList().clear();
        if (!CollectionUtils.isEmptyList(eventList)) {
            NewsListItemEntity topicListItem = new NewsListItemEntity(-1113l, 1000);
            topicListItem.setKind(1000);
            topicListItem.setTitle(getContext().getString(R.string.recommand_event));
            adapter.addItem(topicListItem);
            adapter.addSubscribedItems(eventList, eventList.size());
        }
        if (!CollectionUtils.isEmptyList(subList)) {
            NewsListItemEntity topicListItem = new NewsListItemEntity(-1111l, 1000);
            topicListItem.setKind(1000);
            topicListItem.setTitle(getContext().getString(R.string.recommand_topic));
            adapter.addItem(topicListItem);
            adapter.addSubscribedItems(subList, subList.size());
        }
        if (!CollectionUtils.isEmptyList(coverList)) {
            NewsListItemEntity coverListItem = new NewsListItemEntity(-1112l
                    , 1000);
            coverListItem.setKind(1000);
            coverListItem.setTitle(getContext().getString(R.string.recommand_cover));
            adapter.addItem(coverListItem);
            adapter.addSubscribedItems(coverList, coverList.size());
        }
        // The flag is true when eventList is null or has at least three items; for example three
        // events fill positions 1 to 3, so the topic header lands at position 4, where
        // setupGridLayout spans the full row.
        setupGridLayout(eventList == null || eventList.size() >= 3);
    }

    /**
     * 批量订阅
     */
    private void subscribeSelectedChannels() {
        // With no picks nothing is sent.
        if (CollectionUtils.isEmptyList(subscribedEntities)) {
            return;
        }
        // Each pick becomes a ChannelEntity of its subject id, name and type, and the whole list
        // goes under the key subscribeList in a single addMultipleChannel request.
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<ChannelEntity> channelEntities = new ArrayList<>();
        for (NewsListItemEntity temp : subscribedEntities) {
            channelEntities.add(new ChannelEntity(temp.getSubject_id(), temp.getSubject_name(), temp.getSubject_type()));
        }
        map.put("subscribeList", channelEntities);
        HttpManager.getInstance().postData("addMultipleChannel", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                super.onSuccess(result);
                // Stops the callback from touching views once isFinishing() reports true.
                if (isFinishing()) return;
                // Status 0 counts as success; any other status shows the server's message as a
                // toast.
                if (result != null && result.getStatus() == 0) {
                    //返回成功后切换显示状态并重新加载
                    adapter.getDataList().clear();
                    showTitleHideComplete();
                    // The reload replaces the list with the new subscriptions; picks and cached
                    // recommendation lists are then emptied and both flags reset, so a later
                    // refreshForNetwork fetches recommendations again instead of re-rendering the
                    // old ones.
                    loadMySubjects();
                    if (subscribedEntities != null) {
                        subscribedEntities.clear();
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
                    layoutApplied = false;
                    dataLoaded = false;
                } else {
                    ToastUtils.show(getContext(), result.getMessage());
                }
            }
        });

    }

    /**
     * 批量订阅
     */
    @OnClick(R.id.buttonComplete)
    void complete() {
        // subscribeSelectedChannels runs from the run callback of checkLogin; cancel does nothing,
        // so the picks stay selected.
        LoginManager.getInstance().checkLogin(getContext(), new LoginCallback() {
            @Override
            public void run() {
                subscribeSelectedChannels();
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * 监听日夜间模式切换
     */
    @Override
    public void onRefreshData() {
        // Re-applies every themed colour after a day/night switch, because colours set with
        // setBackgroundColor keep their old values; the swipe spinner background takes the night
        // or day colour resource.
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
            mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mAllTopicList.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        mTopContainer.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));

        mTitleContainer.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeUtils.getThemeColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeUtils.getThemeColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));

        mDividerOfTopic.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g2));
        mDividerOfEvent.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g2));

        // adapter is null until initView runs; otherwise all rows are rebound.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subscribed_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new BlankSubscribedListAdapter(mAllTopicList, this, null);

        mAllTopicList.setAdapter(adapter);
        mAllTopicList.getRecyclerView().setVerticalScrollBarEnabled(false);

        // Pull-to-refresh reloads only the user's own subscriptions; onLoadMore is empty, so the
        // list never pages.
        mAllTopicList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                //数据向下刷新，仅限主动订阅的部分
                loadMySubjects();
            }
        });
        mAllTopicList.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //条目点击在此不做处理
            }
        });

        // Without login the subscriptions are not requested; the current network state goes in as
        // the second flag, so with a network refreshForNetwork loads the recommendation grid and
        // without one the network error view is shown.
        if (!LoginManager.getInstance().isLogin()) {
            showEmptyOrError(false, NetworkUtils.isNetworkAvailable(getContext()));
        } else {
            loadMySubjects();
        }
        // The same colours are set again in onRefreshData, which also covers the title container
        // and dividers; a newly themed view needs setting in both places.
        mTopContainer.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));
        mAllTopicList.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setRightText("更多");
        mTitleView.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));
        mTitleView.setTitleClr(ThemeUtils.getThemeColor(getContext(), R.attr.b1));
        mTitleView.setRightClr(ThemeUtils.getThemeColor(getContext(), R.attr.b4));
        mCompleteBtn.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));
        // The title's right action and the all_topic_btn click both open MoreTopicActivity.
        mTitleView.setRightClickEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
            }
        });

        updateMoreTopicVisibility();
    }

    @Override
    public void onSubscriptionChanged(NewsListItemEntity entity) {
        // Lazily created on the first toggle; it holds the entities switched on and not yet sent,
        // adding or removing by the entity's current isSubscribed state, and the complete button
        // shows only while it is non-empty.
        if (subscribedEntities == null) {
            subscribedEntities = new ArrayList<>();
        }
        if (entity.isSubscribed()) {
            subscribedEntities.add(entity);
        } else {
            subscribedEntities.remove(entity);
        }
        //更新完成按钮显示状态
        mCompleteBtn.setVisibility(CollectionUtils.isEmptyList(subscribedEntities) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches only when subList is empty, clearing the adapter first; with topics already cached
     * the call does nothing. On success the three lists are cast from the response, dataLoaded is
     * set and the grid drawn; a missing body or a failure goes to showEmptyOrError(false, false),
     * which with a network just hides the loading view.
     */
    public void loadDefaultSubscribe() {
        if (CollectionUtils.isEmptyList(subList)) {
            adapter.dataRefresh(null);
            HashMap<String, Object> params = new HashMap<>();
            HttpManager.getInstance().postData("getDefaultSubscribe", params, RecommendSunscribeEntity.class, new HttpCallback<HttpResultEntity<RecommendSunscribeEntity>>() {
                @Override
                protected void onFailure(int errorType, String errorMsg) {
                    super.onFailure(errorType, errorMsg);
                    if (isFinishing()) return;
                    showEmptyOrError(false, false);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }

                @Override
                protected void onSuccess(HttpResultEntity<RecommendSunscribeEntity> result) {
                    super.onSuccess(result);
                    if (isFinishing()) return;
                    if (result != null && result.getObject() != null) {
                        subList = (ArrayList<NewsListItemEntity>) result.getObject().getSub_list();
                        coverList = (ArrayList<NewsListItemEntity>) result.getObject().getCover_list();
                        eventList = (ArrayList<NewsListItemEntity>) result.getObject().getEvent_list();
                        dataLoaded = true;
                        renderRecommendations();
                    } else {
                        showEmptyOrError(false, false);
                    }
                }
            });
        }

    }

    //加载我订阅的栏目
    protected void loadMySubjects() {
        // Starts the refresh spinner and loading view; onFinish stops the spinner whatever the
        // outcome.
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_type", 5);
        if (mAllTopicList != null) {
            mAllTopicList.setRefreshing(true);
            mAllTopicList.showLoading();
        }
        HttpManager.getInstance().postData("getMySubject", params, TopicListEntity.class, new HttpCallback<HttpResultEntity<TopicListEntity>>() {
            @Override
            protected void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                if (isFinishing()) return;
                showEmptyOrError(false, false);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (mAllTopicList != null) {
                    mAllTopicList.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicListEntity> result) {
                super.onSuccess(result);
                if (isFinishing()) return;
                if (result != null && result.getObject() != null && adapter != null) {
                    // The topic red point is only ever turned on here; clickAllTopic turns it off.
                    if (result.getObject().getSubject_isNew() > 0 && mRedPointOfTopic != null) {
                        mRedPointOfTopic.setVisibility(View.VISIBLE);
                    }
                    boolean hasSubscriptions = false;
                    // A non-empty result gets one extra entity of kind 100 appended to the
                    // response's own list before it replaces the adapter data, and a linear layout
                    // replaces any grid; layoutApplied is cleared so the grid can be set up again
                    // later.
                    if (!CollectionUtils.isEmptyList(result.getObject().getSub_list())) {
                        NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
                        newsListItemEntity.setKind(100);
                        List<NewsListItemEntity> temp = result.getObject().getSub_list();
                        temp.add(newsListItemEntity);
                        adapter.dataRefresh(temp);
                        mAllTopicList.getRecyclerView().setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
                        layoutApplied = false;
                        hasSubscriptions = true;
                    } else {
                        // With no subscriptions the rows are cleared and the empty view with its
                        // image is shown.
                        adapter.getDataList().clear();
                        mAllTopicList.showEmpty(getContext().getString(R.string.empty_follow_column),
                                R.mipmap.ic_foucus_empty_view);
                    }
                    // Auto refresh is on only when there are subscriptions and subject_isNew is
                    // positive; for example an empty list with subject_isNew 2 still turns it off.
                    // Fetching mirrors isAll_read.
                    ChannelSubscriptionManager.getInstance().setAutoRefresh(hasSubscriptions && result.getObject().getSubject_isNew() > 0);
                    ChannelSubscriptionManager.getInstance().setFetching(result.getObject().isAll_read());
                } else {
                    // A missing body or adapter resets the manager to auto refresh off and
                    // fetching on.
                    ChannelSubscriptionManager.getInstance().setAutoRefresh(false);
                    ChannelSubscriptionManager.getInstance().setFetching(true);
                    mAllTopicList.showEmpty(getContext().getString(R.string.empty_follow_column),
                            R.mipmap.ic_foucus_empty_view);
                }
                // Sent after each response that reaches this point, whichever branch ran;
                // onFailure does not send it.
                EventBus.getDefault().post(new UpdateTopicCompletedEvent());
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Profile, topic and topic-update events all lead to the same reload through loadMySubjects,
     * delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent updateEvent) {
        loadMySubjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent topicEvent) {
        loadMySubjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UpdateTopicEvent updateTopicEvent) {
        loadMySubjects();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * 说明：设置三列网格布局，分类标题占满一行
     *
     * @param sourceIsEmpty 活动事件为空或不少于三个时为true
     */
    void setupGridLayout(boolean sourceIsEmpty) {
        // Skips when a grid is already set; otherwise builds three columns in which a span of 3
        // marks a full-width header row.
        if (layoutApplied) {
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int ret = 1;
                // With the flag true every fourth position spans the row: 0, 4, 8 are headers with
                // three single-column items between, such as positions 1 to 3. With it false only
                // positions 0 and 4 span the full row.
                if (sourceIsEmpty) {
                    if (position % 4 == 0) {
                        ret = 3;
                    }
                } else {
                    if (position == 0 || position == 4) {
                        ret = 3;
                    }
                }
                return ret;
            }
        });
        mAllTopicList.getRecyclerView().setLayoutManager(gridLayoutManager);
        // Rows are rebound for the new layout, and the flag makes later calls return early until
        // loadMySubjects or a batch subscribe clears it.
        adapter.notifyDataSetChanged();
        layoutApplied = true;
    }

    /**
     * 无网络时显示网络错误，否则显示推荐内容或订阅标题
     *
     * @param showContent
     */
    protected void showEmptyOrError(boolean showContent, boolean noNetwork) {
        // Does nothing before the views are bound or after unbind.
        if (mAllTopicList == null) return;
        // The live network check comes before the flags: with no network the error view shows.
        // With a network, showContent false passes noNetwork on to refreshForNetwork, where true
        // loads recommendations and false only hides the loading view.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mAllTopicList.showNetworkError();
        } else {
            if (!showContent) {
                refreshForNetwork(noNetwork);
            } else {//显示订阅列表
                showTitleHideComplete();
            }
        }
    }

    protected void refreshForNetwork(boolean showRecommendations) {
        // Both branches hide the top buttons and title row; with the flag true the cached lists
        // are re-rendered when dataLoaded is set, otherwise they are fetched.
        mTopContainer.setVisibility(View.GONE);
        mTitleContainer.setVisibility(View.GONE);

        if (showRecommendations) {
            if (dataLoaded) {
                renderRecommendations();
            } else {
                loadDefaultSubscribe();
            }
        } else {
            if (mAllTopicList != null) {
                mAllTopicList.hideLoading();
            }
        }
    }

    @OnClick(R.id.img_more_topic)
    public void onViewClicked() {
        // The more icon, visible only on the logged-in user's own page, opens MyFansActivity with
        // fans_type set to 4.
        Intent intent = new Intent(getContext(), MyFansActivity.class);
        intent.putExtra("fans_type", 4);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.all_topic_btn)
    public void clickAllTopic() {
        // Opening the topic list also hides the topic red point that loadMySubjects may have
        // shown.
        getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
        if (mRedPointOfTopic != null) {
            mRedPointOfTopic.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.all_cover_btn)
    public void clickAllCover() {
        getContext().startActivity(new Intent(getContext(), CoverSubscribeActivity.class));
    }

    @OnClick(R.id.all_event_btn)
    public void clickAllEvents() {
        if (mRedPointOfEvent != null) {
            mRedPointOfEvent.setVisibility(View.GONE);
        }
        Intent intent = new Intent(getContext(), EventListActivity.class);
        intent.putExtra("bundle_from", 2);
        getContext().startActivity(intent);
    }
}
