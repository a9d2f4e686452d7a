/*
 * Shows a paged list of posts from followed accounts, fetched from "/getFollowCoverList", with
 * videos that autoplay inside the list. initViews sets up the list player controller, the toolbar,
 * the adapter and the refresh and load-more callbacks, then starts the first refresh. dataRefresh
 * asks for the first page with news_id 0 and stores the returned last_news_id. dataMore sends that
 * stored id to get the next page of 16 and appends it. Both list requests add their Disposable to
 * one shared CompositeDisposable, which each new list request clears first, so only the latest
 * request can update the list. EventBus events for login, follow and praise changes keep the rows
 * in sync; the activity registers in onCreate and unregisters in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiChannelEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.PraiseFinishEvent;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiChannelAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaotiNewsListCategoryActivity extends BaseActivity{
    /**
     * Page size sent with every list request.
     */
    private static final int PAGE_SIZE = 16;
    @BindView(R.id.ll_haoti_toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.srv_haoti_list)
    SuperRecyclerView superRecyclerView;
    private HaotiChannelAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Paging cursor taken from the last non-empty page's last_news_id and sent by dataMore as
     * news_id. An empty page leaves it unchanged.
     */
    private long lastNewsId;
    /**
     * The screen takes no extras; the list loads without arguments.
     */
    public static void invoke(Context context) {
        context.startActivity(new Intent(context, HaotiNewsListCategoryActivity.class));
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.act_haoti_news_list_category;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Attaches the list video controller to the RecyclerView inside superRecyclerView, so that
        // view must already be bound here. The settings turn on autoplay in the list, turn off
        // playing the next item and keep playback going while scrolling.
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(superRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334F)
                .buildForActivity(this);
        toolbar.setMenuItemLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setMyTitle(getString(R.string.article_special_attention));
        superRecyclerView.setRefreshLayoutEnable(true);
        superRecyclerView.setLoadMore(true);
        adapter = (HaotiChannelAdapter) new HaotiChannelAdapter(superRecyclerView,this).setChannel(new ChannelEntity()).setShowFullInfo(false);
        adapter.setWhere(NewRecordManager.Where.RMT_NEWS_LIST);
        adapter.setRecordFrom(6);
        // Praise taps on an item go to praiseNews, which sends the request.
        adapter.setPraiseListener(newsId -> praiseNews(newsId));
        superRecyclerView.setItemDecoration(null);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Load-more runs only while the adapter allows it. dataMore's end-of-list branch
                // turns it off, and a refresh with items turns it back on.
                if (adapter != null && adapter.getLoadMoreEnabled())
                    dataMore();
            }

            @Override
            public void onRefresh() {
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(true);
                    dataRefresh();
                }
            }
        });
        // First load when the screen opens.
        dataRefresh();
    }

    /**
     * Reloads page one from scratch. It stops the player controller and cancels pending list
     * requests before sending; onFinish restarts the controller whether the request succeeds or
     * fails.
     */
    private void dataRefresh() {
        notifyCtrlStop();
        dispose();
        if (superRecyclerView != null) {
            superRecyclerView.hideStatusView();
            superRecyclerView.finishLoadMore();
            superRecyclerView.setRefreshing(true);
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page_size", PAGE_SIZE);
        // news_id 0 asks for the first page; kind is 0 in both list calls.
        paramsMap.put("news_id", 0);
        paramsMap.put("kind", 0);
        HttpManager.getInstance().postData("/getFollowCoverList", paramsMap, HaotiChannelEntity.class, new HttpCallback<HttpResultEntity<HaotiChannelEntity>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (!isFinishing() && adapter != null) {
                    if (superRecyclerView != null) {
                        superRecyclerView.setRefreshing(false);
                        // If rows are already shown, a failed refresh keeps them and only shows a
                        // toast. If the list is empty, the error view is shown instead.
                        if (adapter.getDataList().size() > 0) {
                            ToastUtils.showToast(HaotiNewsListCategoryActivity.this, message);
                        } else {
                            superRecyclerView.showErrorView();
                        }
                    }
                }
            }
            @Override
            protected void onFinish() {
                super.onFinish();
                notifyCtrlStart();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the request so the next dispose() can cancel it.
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiChannelEntity> data) {
                super.onSuccess(data);
                if (!isFinishing() && adapter != null) {
                    if (superRecyclerView != null) {
                        superRecyclerView.setRefreshing(false);
                        // A missing body or an empty list counts as no content: the adapter is
                        // cleared and the empty view is shown.
                        if (data != null && data.getObject() != null && !CollectionUtils.isEmptyList(data.getObject().getList())) {
                            HaotiChannelEntity haotiChannelEntity = data.getObject();
                            lastNewsId = haotiChannelEntity.getLast_news_id();
                            adapter.setLoadMoreEnabled(true);
                            adapter.dataRefresh(haotiChannelEntity.getList());
                        } else {
                            adapter.dataRefresh(null);
                            showNoContent();
                        }
                    }
                }
            }
        });
    }
    /**
     * Gets the page after lastNewsId and appends it. It first cancels any list request still
     * running, a refresh included. Unlike dataRefresh, it does not stop or restart the player
     * controller.
     */
    private void dataMore() {
        this.dispose();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page_size", PAGE_SIZE);
        paramsMap.put("news_id", lastNewsId);
        paramsMap.put("kind", 0);
        HttpManager.getInstance().postData("/getFollowCoverList", paramsMap, HaotiChannelEntity.class, new HttpCallback<HttpResultEntity<HaotiChannelEntity>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                finishLoading();
                ToastUtils.showToast(HaotiNewsListCategoryActivity.this, message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiChannelEntity> data) {
                super.onSuccess(data);
                if (!isFinishing() && adapter != null) {
                    if (superRecyclerView != null) {
                        finishLoading();

                        if (data != null && data.getObject() != null) {
                            // Empty page: shows the "no more" toast, turns off further load-more
                            // and appends one extra item whose only set field is own type 1130,
                            // drawn however the adapter handles that type.
                            if (CollectionUtils.isEmptyList(data.getObject().getList())) {
                                ToastUtils.showToastRes(HaotiNewsListCategoryActivity.this,R.string.no_more);
                                adapter.setLoadMoreEnabled(false);
                                List<NewsListItemEntity> list = new ArrayList<>();
                                NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
                                newsListItemEntity.setOwnType(1130);
                                list.add(newsListItemEntity);
                                adapter.dataMore(list);
                            } else {
                                HaotiChannelEntity haotiChannelEntity = data.getObject();
                                lastNewsId = haotiChannelEntity.getLast_news_id();
                                List<NewsListItemEntity> list = haotiChannelEntity.getList();
                                adapter.dataMore(list);
                            }
                        } else {
                            // No body: shows the server message, or the stay string when the
                            // message is null or empty.
                            String text = data == null ? null : data.getMessage();
                            text = TextUtils.isEmpty(text) ? getString(R.string.stay) : text;
                            ToastUtils.showToast(HaotiNewsListCategoryActivity.this, text);
                        }
                    }
                }
            }
        });
    }
    private void showNoContent(){
        if (superRecyclerView != null) {
            superRecyclerView.showEmptyView(getString(R.string.no_content));
        }
    }
    /**
     * Created on first use. dispose() checks for null, so cancelling before any request is
     * harmless.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Only event code 0 reloads the list; other codes are ignored.
        if (event.event_code == 0) {
            dataRefresh();
        }
    }
    private void finishLoading() {
        if (!isFinishing()) {
            if (superRecyclerView != null) {
                superRecyclerView.setRefreshing(false);
                superRecyclerView.finishLoadMore();
            }
        }
    }
    /**
     * Uses clear, not dispose, so the same composite keeps accepting later requests.
     */
    private void dispose() {
        try {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (adapter != null) {
            // Passes the user id and new follow status to the adapter.
            adapter.updateSubscribeStatus(event.fansUserId, event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseFinishEvent event) {
        if (adapter != null) {
            // Also receives the events that praiseNews posts here, so a successful praise updates
            // its row through this path.
            adapter.updatePraise(event.getNewsId(), event.isPrised());
        }
    }
    /**
     * Sends a praise (undo false) for one item. On success it posts a PraiseFinishEvent, which
     * this activity handles in onNewEvent. On failure it sets the row's praise back to false
     * directly. The request is not added to the composite, so dispose() does not cancel it.
     */
    private void praiseNews(final long newsId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("news_id", newsId);
        paramsMap.put("undo", false);
        HttpManager.getInstance().postData("praise", paramsMap, PraiseEntity.class, new HttpCallback<HttpResultEntity<PraiseEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<PraiseEntity> data) {
                super.onSuccess(data);
                EventBus.getDefault().post(new PraiseFinishEvent(newsId, true));
            }

            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (adapter != null) {
                    adapter.updatePraise(newsId, false);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
}
