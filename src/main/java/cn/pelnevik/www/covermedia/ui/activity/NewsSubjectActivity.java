/*
 * Shows one news subject or column as a pull-to-refresh list, fetched page by page from the
 * "getSubject" endpoint and cached in a local database keyed by channelEntity. initParams resolves
 * newsListItemEntity from the intent extra or a push payload. initViews records an analytics
 * event, sets up list video autoplay, the adapter and the listeners, then calls dataInit, which
 * starts a cache read and a server refresh in parallel. A refresh resets mPageIdx and replaces
 * both the list and the cache, while load-more appends the next page. The useLocal flag keeps a
 * late cache read from overwriting server data, and a scroll listener fades the toolbar and status
 * bar in as the list scrolls.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.SubjectListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSubjectActivity extends BaseActivity implements SubjectListRecyclerAdapter.SubscribeListener {
    /**
     * Number of items asked for per page, used by both the refresh request and the load-more
     * request.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Intent extra key holding the serialized NewsListItemEntity that names the subject to open.
     */
    public static final String BUNDLE_NEWS_ITEM = "bundle_news_item";
    public static final String BUNDLE_FROM = "bundle_from";
    public static final String BUNDLE_NEWS_KIND = "bundle_news_kind";
    public static final String BUNDLE_HIDE_SUBSCRIBE = "bundle_hide_subscribe";

    /**
     * Created in initParams and bound to that thread's looper; background database reads post
     * their results back through it.
     */
    private Handler handler;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_subject;
    }

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mySuperRecyclerView;

    /**
     * Built by initAdapter and configured in initViews; it must exist before any loader delivers
     * rows.
     */
    protected SubjectListRecyclerAdapter adapter;
    /**
     * Subject descriptor that almost every method dereferences, so it must be non-null once
     * initParams returns. A successful refresh writes server metadata into it and reuses the same
     * object as the header row.
     */
    protected NewsListItemEntity newsListItemEntity;

    /**
     * Next page to request. A refresh resets it to 1 and each non-empty page advances it. For
     * example, a refresh asks for page 1 and leaves 2, so the next load-more asks for page 2 and
     * leaves 3 if items came back.
     */
    private int mPageIdx = 1;
    /**
     * Last successful refresh response; it stays null until then, so sharing does nothing before
     * the first refresh succeeds.
     */
    private NewsSubjectListEntity mSubjectEntity;
    /**
     * Cache key for reading and writing local rows, built from the subject id, name and type.
     */
    private ChannelEntity channelEntity;
    /**
     * True while no server refresh has delivered rows. Cached rows are applied only while it is
     * true, so a slow database read cannot replace fresher server data.
     */
    private boolean useLocal = true;

    /**
     * Reapplies the toolbar theme, switches the refresh spinner background between the night and
     * day colors, resets the list background from the theme attribute, and rebinds every row so
     * the rows pick up the new colors.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBarLayout != null) {
            mToolBarLayout.applyTheme();
        }
        if (mySuperRecyclerView != null) {
            if (ThemeUtils.isNightMode(this)) {
                mySuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mySuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
            mySuperRecyclerView.setBackgroundColor(cn.pelnevik.lib.views.utils.ThemeUtils.getAttrColor(this, com.bingtuan.android.app.R.attr.g3));
            if (mySuperRecyclerView.getAdapter() != null) {
                mySuperRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }

    }

    /**
     * Drives toolbar background alpha, title alpha, icons and status bar from how far the list has
     * scrolled, measured against the height of the first attached child.
     */
    protected RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // Running sum of every dy since the listener was attached. Upward scrolls subtract, and
        // nothing resets it.
        private float scrolledDistance = 0;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling settles with item 0 fully visible, the fully transparent toolbar with
            // light icons is forced, whatever the accumulated distance says.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Assumes the list uses LinearLayoutManagerWithSmoothScroller; this code is
                // outside the try, so any other layout manager throws here.
                LinearLayoutManagerWithSmoothScroller linearLayoutManager = (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
                // 第一个完整可见Item位置
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // At the top, the title is hidden for flags 5 and 15 only, while the background
                // and icons are reset for every flag.
                if (firstVisibleItem == 0) {
                    // 已经滑于顶部
                    mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_night);
                    mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_night);
                    mToolBarLayout.setTitleBarBackgroundAlpha(0);
                    int flag = newsListItemEntity.getFlag();
                    if (flag == 5 || flag == 15) {
                        mToolBarLayout.setTitleAlpha(0);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrolledDistance += dy;
            try {
                // Uses the first attached child, which is not necessarily the header once
                // scrolled. With no child attached, getChildAt returns null and the catch below
                // logs the exception.
                float maxScroll = recyclerView.getChildAt(0).getHeight();
                // Example: 300 px scrolled over a 600 px child gives 0.5. The background is half
                // opaque, and the light icons remain because the switch needs a ratio above 0.5.
                float scrollRatio = scrolledDistance / maxScroll;
                mToolBarLayout.setTitleBarBackgroundAlpha(scrollRatio);
                if (scrollRatio > 0.5f) {
                    mToolBarLayout.setTitleColor(ThemeUtils.isNightMode(NewsSubjectActivity.this) ? Color.WHITE : Color.BLACK);
                    mToolBarLayout.setNavigationIcon(ThemeUtils.isNightMode(NewsSubjectActivity.this) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
                    mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_day);
                } else {
                    mToolBarLayout.setTitleColor(Color.WHITE);
                    mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_night);
                    mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_night);
                }
                int flag = newsListItemEntity.getFlag();
                // For flags 5, 15 and 36 the title stays invisible up to a ratio of 0.65, then
                // ramps in: at 0.70 the alpha is (0.70 − 0.65) × 10 = 0.5, and at 0.75 it is 1.0.
                // Larger ratios pass values above 1 through unchanged.
                if ((flag == 5 || flag == 15 || flag == 36)) {
                    if (scrollRatio >= 0.65f) {
                        mToolBarLayout.setTitleAlpha((scrollRatio - 0.65f) * 10.0f);
                    } else {
                        mToolBarLayout.setTitleAlpha(0);
                    }
                }
                // Once scrolled, the status bar alpha follows the ratio and a light mode is
                // requested. Back at zero or above, it goes transparent with the other mode.
                if (StatusBarUtils.isSupported()) {
                    if (scrollRatio > 0) {
                        StatusBarUtils.setStatusBarAlpha(NewsSubjectActivity.this, scrolledDistance / maxScroll);
                        // If setLightMode reports success, onScrolled returns here; otherwise the
                        // status bar is tinted with the theme color instead.
                        if (StatusBarUtils.setLightMode(NewsSubjectActivity.this, true)) {
                            return;
                        }
                        StatusBarUtils.setStatusBarColor(NewsSubjectActivity.this, ThemeUtils2.getThemeColor(NewsSubjectActivity.this));
                    } else {
                        StatusBarUtils.setTransparent(NewsSubjectActivity.this);
                        if (StatusBarUtils.setLightMode(NewsSubjectActivity.this, false)) {
                            return;
                        }
                        StatusBarUtils.setStatusBarColor(NewsSubjectActivity.this, ThemeUtils2.getThemeColor(NewsSubjectActivity.this));
                    }
                }
            } catch (Exception e) {
                // Any failure in the fade logic is only logged, so scrolling itself keeps working.
                LogUtils.logException(e);
            }
        }
    };

    @OnClick(R.id.iconBack)
    void back() {
        finish();
    }

    /**
     * Works out which subject to show; initViews and both loaders depend on the fields set here.
     */
    @Override
    protected void initParams() {
        super.initParams();
        // Bound to the looper of the thread running initParams, which is where the posted cache
        // results will run.
        handler = new Handler();
        newsListItemEntity = (NewsListItemEntity) getIntent().getSerializableExtra(BUNDLE_NEWS_ITEM);

        // 专题页由推送启动
        boolean pushIntent = getIntent().getBooleanExtra("FROM_PUSH_RECEIVER", false);
        if (pushIntent) {
            String pushData = getIntent().getStringExtra("FROM_PUSH_RECEIVER_DATA");
            if (!TextUtils.isEmpty(pushData)) {
                // An empty entity is created only when no extra was supplied, so push values are
                // layered onto any item that was passed.
                if (newsListItemEntity == null) newsListItemEntity = new NewsListItemEntity();
                MessageEntity messageEntity = new Gson().fromJson(pushData, MessageEntity.class);
                // The push detail id serves as both the subject id and the news id.
                newsListItemEntity.setSubject_id(messageEntity.getDetail_id());
                newsListItemEntity.setNews_id(messageEntity.getDetail_id());
                newsListItemEntity.setFlag(messageEntity.getFlag());
                newsListItemEntity.setNews_title(messageEntity.getTitle());
            }
        }
        // Needs newsListItemEntity to be set by now, either from the extra or from push data.
        channelEntity = new ChannelEntity(newsListItemEntity.getSubject_id(), newsListItemEntity.getSubject_name(), newsListItemEntity.getSubject_type());
    }

    /**
     * Logs an analytics record, configures video playback, the adapter and the listeners, and
     * finally starts loading.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Analytics payload: source channel and bottom tab when present, plus "from", which is 1
        // when getFrom() equals 10000 and 2 otherwise.
        Map<String,Object> extra = new HashMap<>();
        ChannelEntity cl = newsListItemEntity.getFromChannelEntity();
        if(cl != null) {
            extra.put("channelId",cl.getChannel_id());
            extra.put("channelName",cl.getChannel());
        }
        NewRecordManager.BottomTableMenu menu = newsListItemEntity.bottomTableMenu;
        if(menu != null) {
            extra.put("tabId",menu.value);
            extra.put("tabName",menu.name);
        }
        extra.put("from", (newsListItemEntity.getFrom() == 10000 ? 1 : 2));

        NewRecordManager.Action action = null;
        // Flags 13 and 30 are logged as SUBJECT_CLIENT with subjectId; every other flag is logged
        // as COLUMN_CLICK with columnId.
        switch (newsListItemEntity.getFlag()) {
            case 13:
            case 30:
                extra.put("subjectId",newsListItemEntity.getSubject_id());
                action = NewRecordManager.Action.SUBJECT_CLIENT;
                break;
            default:
                extra.put("columnId",newsListItemEntity.getSubject_id());
                action = NewRecordManager.Action.COLUMN_CLICK;
                break;
        }

        CoverRecord.add(action.value,NewRecordManager.Where.SUBJECT_NEWS_LIST.value,extra);

        // List video controller with autoplay on while scrolling, a minimum visible ratio of one
        // third, and a stop delay equal to the status bar height plus the page title height in
        // pixels.
        ControllerBuilder
                .newBuilder()
                .setControllerClass(ListPlayerController.class) //控制器所在类名
                .setEnableListAutoPlay(true) //列表自动播放处理
                .setAutoPlayNext(false) //是否自动播放下一个视频
                .setKeepPlayingOnScroll(true) //滚动时是否保持视频继续播放
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(mySuperRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334f)
                .setStopDelay(StatusBarUtils.getStatusBarHeight(getApplicationContext()) + getResources().getDimensionPixelSize(R.dimen.page_title_height))
                .buildForActivity(this);
        // Shows whatever name the launching item carried before the server responds.
        updateTitle();
        mySuperRecyclerView.setAnimation(null);
        mySuperRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        initAdapter();
        // The adapter gets the item's channel id and type, which is separate from channelEntity,
        // the subject-based key used for the cache.
        ChannelEntity cEntity = new ChannelEntity();
        cEntity.setChannel_id(newsListItemEntity.getChannel_id());
        cEntity.setType(newsListItemEntity.getChannel_type());
        adapter.setChannel(cEntity);
        adapter.setRecordFrom(3);
        adapter.setSubjectId(newsListItemEntity.getSubject_id());

        // Flags 5 and 15 tag detail opens with COLUMN_NEWS_LIST and DetailFromWhereEntity(110,
        // subjectId, 5). All other flags use SUBJECT_NEWS_LIST with (107, subjectId, 4).
        switch (newsListItemEntity.getFlag()){
            case 5:
            case 15:
                adapter.setWhere(NewRecordManager.Where.COLUMN_NEWS_LIST);

                adapter.setDetailFromWhere(new DetailFromWhereEntity(110,
                        newsListItemEntity.getSubject_id(),5));
                break;
            default :
                adapter.setWhere(NewRecordManager.Where.SUBJECT_NEWS_LIST);
                adapter.setDetailFromWhere(new DetailFromWhereEntity(107,
                        newsListItemEntity.getSubject_id(),4));

        }

        mySuperRecyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1, while load-more requests the current mPageIdx.
        mySuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                dataMoreFromServer();
            }

            @Override
            public void onRefresh() {
                dataRefreshFromServer();
            }
        });

        // When offline at start, an empty view is shown whose click retries only once the network
        // is back. The dataInit loads below still run either way.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            StatusViewManager.getInstance().showEmpty(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isNetworkAvailable(NewsSubjectActivity.this)) {
                        dataRefreshFromServer();
                        StatusViewManager.getInstance().hideEmpty(NewsSubjectActivity.this);
                    }
                }
            });
        }
        mySuperRecyclerView.getRecyclerView().addOnScrollListener(mScrollListener);
        mToolBarLayout.setMenuItemLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // Loading starts last, after the adapter and listeners are in place to receive results.
        dataInit();
    }

    /**
     * Reads cached rows on a pool thread and posts them to the handler's thread. They are applied
     * only if rows exist, the adapter and list exist, and useLocal is still true. A first row of
     * kind -10004, the kind a refresh gives its completion row, turns load-more off.
     */
    private void showLocalData() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<NewsListItemEntity> localList = DbManager.getInstance().getNewsListByChannel(channelEntity);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null && !CollectionUtils.isEmptyList(localList) && useLocal && mySuperRecyclerView != null) {
                            if (localList.get(0).getKind() == -10004) {
                                mySuperRecyclerView.stopLoadMore();
                                mySuperRecyclerView.setLoadMore(false);
                            } else {
                                mySuperRecyclerView.setLoadMore(true);
                            }
                            adapter.dataRefresh(localList);
                        }
                    }
                });
            }
        });
    }

    /**
     * Both steps are asynchronous; useLocal decides which result wins if the cache finishes after
     * the server.
     */
    protected void dataInit() {
        showLocalData();
        dataRefreshFromServer();
    }

    /**
     * Overridable factory; the adapter copies the item's hide-subscribe setting.
     */
    protected void initAdapter() {
        adapter = (SubjectListRecyclerAdapter) new SubjectListRecyclerAdapter(mySuperRecyclerView, this, this).setShowFullInfo(false);
        adapter.setHideSubscribe(newsListItemEntity.isHideSubscribe());
    }

    /**
     * Requests mPageIdx without advancing it first. The index moves only after a non-empty page,
     * so a failed or empty load asks for the same page again.
     */
    protected void dataMoreFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", newsListItemEntity.getSubject_id());
        params.put("page", mPageIdx);
        params.put("page_size", PAGE_SIZE);
        params.put("channel_type", newsListItemEntity.getSubject_type());

        if (mySuperRecyclerView != null) {
            mySuperRecyclerView.startLoadMore();
        }

        HttpManager.getInstance().postData("getSubject", params, NewsSubjectListEntity.class, new HttpCallback<HttpResultEntity<NewsSubjectListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Callbacks that arrive while the activity is finishing are dropped.
                if (isFinishing()) return;
                if (mySuperRecyclerView != null)
                    mySuperRecyclerView.stopLoadMore();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsSubjectListEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) return;
                // A non-empty page advances mPageIdx, and an empty one shows the "no more" toast.
                // Either way the page is appended to the adapter and written to the cache through
                // saveChannelNews on a pool thread.
                if (resultEntity != null && resultEntity.getObject() != null && resultEntity.getObject().getList() != null) {
                    final List<NewsListItemEntity> list = resultEntity.getObject().getList();
                    if (mySuperRecyclerView != null)
                        mySuperRecyclerView.stopLoadMore();
                    adapter.dataMore(list);
                    if (!CollectionUtils.isEmptyList(list)) {
                        mPageIdx++;
                    } else {
                        ToastUtils.showToast(NewsSubjectActivity.this, R.string.no_more, true);
                    }
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().saveChannelNews(list, channelEntity);
                        }
                    });
                } else {
                    // 获取失败或获取无数据
                    if (mySuperRecyclerView != null) {
                        mySuperRecyclerView.setRefreshing(false);
                        mySuperRecyclerView.stopLoadMore();
                    }
                }

            }
        });
    }

    /**
     * Stops list video playback, resets paging to page 1 and shows the refresh spinner before
     * requesting.
     */
    protected void dataRefreshFromServer() {
        notifyCtrlStop();
        mPageIdx = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", newsListItemEntity.getSubject_id());
        params.put("page", mPageIdx);
        params.put("page_size", PAGE_SIZE);
        params.put("channel_type", newsListItemEntity.getSubject_type());
        // Reopens the window for cached rows until this response arrives; success sets it false
        // again.
        useLocal = true;
        if (mySuperRecyclerView != null) {
            mySuperRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getSubject", params, NewsSubjectListEntity.class, new HttpCallback<HttpResultEntity<NewsSubjectListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            // Clears the spinner and load-more indicator, hides the loading status view and
            // restarts video playback.
            @Override
            protected void onFinish() {
                super.onFinish();
                if (mySuperRecyclerView != null) {
                    mySuperRecyclerView.setRefreshing(false);
                    mySuperRecyclerView.stopLoadMore();
                }
                notifyCtrlStart();
                StatusViewManager.getInstance().hideLoading(NewsSubjectActivity.this);
                notifyCtrlStart();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsSubjectListEntity> resultEntity) {
                super.onSuccess(resultEntity);
                // Copies the subject name, description, images, share data and subscription state
                // onto newsListItemEntity, which then becomes row 0.
                if (isFinishing()) return;
                if (resultEntity != null && resultEntity.getObject() != null && resultEntity.getObject().getList() != null) {
                    mSubjectEntity = resultEntity.getObject();
                    String newsTitle = mSubjectEntity.getSubject_name();
                    String desc = mSubjectEntity.getSubject_desc();
                    String bigImg = mSubjectEntity.getBig_img();
                    String headImg = mSubjectEntity.getHead_img();
                    String shareTitle = mSubjectEntity.getShare_title();
                    boolean isSubscribe = mSubjectEntity.is_subscribe();
                    // A missing name becomes an empty string before it is stored and shown.
                    if (newsTitle == null) newsTitle = "";
                    newsListItemEntity.setSubject_name(newsTitle);
                    newsListItemEntity.setSubject_desc(desc);
                    newsListItemEntity.setShare_title(shareTitle);
                    newsListItemEntity.setBig_img(bigImg);
                    newsListItemEntity.setShare_url(resultEntity.getObject().getShare_url());
                    newsListItemEntity.setSubscribed(isSubscribe);
                    newsListItemEntity.setHead_img(headImg);
                    updateTitle();
                    final List<NewsListItemEntity> list = resultEntity.getObject().getList();
                    if (mySuperRecyclerView != null) {
                        useLocal = false;
                        // An empty page disables load-more and appends a completion row with id -1
                        // and kind -10004.
                        if (CollectionUtils.isEmptyList(list)) {
                            mySuperRecyclerView.stopLoadMore();
                            mySuperRecyclerView.setLoadMore(false);
                            NewsListItemEntity complete = new NewsListItemEntity(-1L);
                            complete.setKind(-10004);
                            list.add(complete);
                        } else {
                            mySuperRecyclerView.setLoadMore(true);
                        }
                        // The header goes in at position 0, so adapter row 0 is the subject header
                        // after each refresh; onNewEvent(TopicEvent) edits that row.
                        list.add(0, getHeaderEntity());
                        adapter.dataRefresh(list);
                    }
                    // When the list view exists, the header makes this list non-empty, so mPageIdx
                    // moves from 1 to 2.
                    if (!CollectionUtils.isEmptyList(list)) {
                        mPageIdx++;
                    }
                    // The full list, header and any completion row included, replaces the cached
                    // rows for channelEntity on a pool thread.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().replaceNewsListType0(list, channelEntity);
                        }
                    });
                } else if (resultEntity != null && resultEntity.getStatus() != 0) {
                    ToastUtils.showMessage(NewsSubjectActivity.this, resultEntity.getMessage());
                }
            }
        });

    }

    /**
     * Hides the title for flags 5 and 15 until the scroll listener fades it in, then sets the name
     * and the light back icon.
     */
    private void updateTitle() {
        int flag = newsListItemEntity.getFlag();
        if (flag == 5 || flag == 15) {
            mToolBarLayout.setTitleAlpha(0);
        }
        mToolBarLayout.setMyTitle(newsListItemEntity.getSubject_name());
        mToolBarLayout.setNavigationIcon(com.bingtuan.android.app.R.mipmap.ic_back_night);
    }

    /**
     * Acts only for flags 5, 15 and 36. isSubscribed is the current state, so true unsubscribes
     * and false subscribes, and both callbacks receive this activity and the subject entity.
     */
    @Override
    public void onSubscribe(final boolean isSubscribed) {
        if (newsListItemEntity.getFlag() != 5 &&
                newsListItemEntity.getFlag() != 15 && newsListItemEntity.getFlag()
                != 36) return;
        ChannelSubscriptionManager channelSubscriptionManager = ChannelSubscriptionManager.getInstance();
        long id = newsListItemEntity.getSubject_id();
        String name = newsListItemEntity.getSubject_name();
        int type = newsListItemEntity.getSubject_type();
        if (isSubscribed) {
            channelSubscriptionManager.unsubscribeChannel(this, id, name, type, new ChannelSubscriptionManager.UnsubscribeCallback(this, newsListItemEntity));
        } else {
            channelSubscriptionManager.subscribeChannel(this, id, name, type, new ChannelSubscriptionManager.SubscribeCallback(this, newsListItemEntity));
        }
    }

    /**
     * Maps flag 5 to header kind 102, 13 to 101 and 15 to 103. It mutates and returns the shared
     * newsListItemEntity itself rather than a copy; other flags return it with its kind unchanged.
     */
    private NewsListItemEntity getHeaderEntity() {
        int kind;
        switch (newsListItemEntity.getFlag()) {
            case 5:
                kind = 102;
                break;
            case 13:
                kind = 101;
                break;
            case 15:
                kind = 103;
                break;
            default:
                // 其他类型保持原有kind
                return newsListItemEntity;
        }
        newsListItemEntity.setKind(kind);
        return newsListItemEntity;
    }

    public void onBack() {

    }

    /**
     * Same action as the toolbar's right menu item.
     */
    public void onShare() {
        share();
    }

    /**
     * The page draws under a transparent status bar. statusColor is used only when setLightMode
     * reports failure.
     */
    @Override
    protected void setStatusBarColor(int statusColor) {
        if (!StatusBarUtils.isSupported()) return;

        StatusBarUtils.setFitsSystemWindows(this, false);
        StatusBarUtils.setTransparent(this);
        if (!StatusBarUtils.setLightMode(this, false)) {
            StatusBarUtils.setStatusBarColor(this, statusColor);
        }
    }

    /**
     * Returns null before the first successful refresh. The poster title prefers the subject
     * description and falls back to the subject name when the description is empty.
     */
    protected SocialShareEntity getSocialShareInfo() {
        if (mSubjectEntity == null) return null;
        SocialShareEntity shareEntity = new SocialShareEntity(mSubjectEntity.getShare_url(), mSubjectEntity.getShare_img(), mSubjectEntity.getShare_title(),
                mSubjectEntity.getSubject_desc(), mSubjectEntity.getSubject_id());
        shareEntity.mPicUrlPoster = mSubjectEntity.getBig_img();
        if (!TextUtils.isEmpty(mSubjectEntity.getSubject_desc())) {
            shareEntity.mTitlePoster = mSubjectEntity.getSubject_desc();
        } else {
            shareEntity.mTitlePoster = mSubjectEntity.getSubject_name();
        }
        return shareEntity;
    }

    /**
     * Does nothing until share data exists. The dialog gets a grayscale filter when skinType is 1.
     */
    void share() {
        SocialShareEntity shareInfo = getSocialShareInfo();
        if (shareInfo == null) {
            return;
        }

        ShareMenuDialog dialog = new ShareMenuDialog(this);
        dialog.setActionListener(new ShareHelper(this, shareInfo));
        dialog.setShowLinkOption(true);
        dialog.show();
        GrayscaleUtils.applyGrayscale(dialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Hands the adapter a null list when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null)
            adapter.dataRefresh(null);
    }

    /**
     * An event_code of 0 reloads the page from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        if (event.event_code == 0) {
            dataRefreshFromServer();
        }
    }

    /**
     * For the matching subject id, 1002 marks header row 0 as subscribed and 1003 clears it. Row 0
     * is redrawn for every TopicEvent, matching or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        NewsListItemEntity itemEntity = event.getData();
        int event_type = event.getEvent_type();
        if (itemEntity.getSubject_id() == newsListItemEntity.getSubject_id()) {
            switch (event_type) {
                case 1002:
                    adapter.getDataList().get(0).setSubscribed(true);
                    break;
                case 1003:
                    adapter.getDataList().get(0).setSubscribed(false);
                    break;
            }
        }
        adapter.notifyItemChanged(0);
    }
}
