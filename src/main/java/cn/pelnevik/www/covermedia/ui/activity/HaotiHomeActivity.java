/*
 * Shows one account's page as a paged list loaded from the "getSubject" endpoint, with a toolbar
 * that fades in as the list scrolls. The account id arrives through invoke and initParams, and
 * each request sends it with channel type 10 and page size 16. initViews sets up list video
 * playback, the adapter and its refresh and load-more callbacks, then calls dataRefresh.
 * dataRefresh loads page 1 and dataMore loads the next page; both roll pageNum back to pageNumBack
 * when they fail. Request subscriptions collect in one CompositeDisposable that onDestroy
 * disposes, and the share button reads the account stored in the adapter by the last successful
 * refresh.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiHomeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.base.service.registry.CustomDataRegistry;

public class HaotiHomeActivity extends BaseActivity {

    /**
     * Intent extra key for the account id; a missing extra reads as 0 in initParams.
     */
    public static final String ARG_ACCOUNT_ID = "arg_account_id";
    @BindView(R.id.tl_haoti_toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.srv_haoti_list)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.tv_haoti_cloud_help)
    TextView velsaTor;

    private long accountId;
    /**
     * Page most recently requested; a refresh always sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Value of pageNum before the latest request, restored when that request fails so the same
     * page is asked for again next time.
     */
    private int pageNumBack = 1;

    /**
     * Sent as page_size on every request.
     */
    private static final int PAGE_SIZE = 16;
    private HaotiHomeAdapter adapter;

    private CompositeDisposable compositeDisposable;

    /**
     * Creates the container lazily on first use, so onDestroy finds it null if no request was ever
     * subscribed.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * The id travels as a long extra under ARG_ACCOUNT_ID.
     */
    public static void invoke(Context context, long accountId) {
        Intent intent = new Intent(context, HaotiHomeActivity.class);
        intent.putExtra(ARG_ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Defaults to 0 when the intent carries no id, and 0 is then sent as account_id.
        accountId = getIntent().getLongExtra(ARG_ACCOUNT_ID, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Map<String, Object> extend = new HashMap<>();
        extend.put("accountID", accountId);
        // Records a load event carrying the account id under the key accountID.
        CoverRecord.add(NewRecordManager.Action.RMT_HOME_LOADED.value, NewRecordManager.Where.APP.value, extend);
        // List video playback: auto-play on, no advance to the next video, keeps playing while
        // scrolling, and a player needs a third of its view visible; the stop delay is the status
        // bar height plus the page title height in pixels.
        ControllerBuilder.forControllerClass(ListPlayerController.class).setEnableListAutoPlay(true).setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true).setPlayerResId(R.id.list_video_player)
                .setRecyclerView(superRecyclerView.getRecyclerView()).setPlayerContainerId(1)
                .setMinVisibleRatio(1.0f / 3)
                .setStopDelay(StatusBarUtils.getStatusBarHeight(getApplicationContext()) + getResources().getDimensionPixelSize(R.dimen.page_title_height)).buildForActivity(this);
        adapter = new HaotiHomeAdapter(superRecyclerView, this);
        adapter.setWhere(NewRecordManager.Where.RMT_NEWS_LIST);
        adapter.setRecordFrom(6);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Ignored once the adapter has load-more switched off, which happens when a page
                // comes back empty.
                if (adapter != null && adapter.isLoadMoreEnabled()) {
                    dataMore();
                }
            }

            @Override
            public void onRefresh() {

                dataRefresh();
            }
        });
        
        // With no network an empty view is shown whose tap retries only once the network is back;
        // the dataRefresh call at the end of this method still runs either way.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            StatusViewManager.getInstance().showEmpty(this, view -> {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    dataRefresh();
                    StatusViewManager.getInstance().hideEmpty(this);
                }
            });
        }

        superRecyclerView.getRecyclerView().addOnScrollListener(mScrollListener);
        superRecyclerView.setAnimation(null);
        superRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        toolbar.setMenuItemLeftClickListener(view -> onBackPressed());
        toolbar.setMenuItemRightClickListener(view -> share());
        // Hidden until a refresh returns an account whose status is non-zero.
        velsaTor.setVisibility(View.GONE);
        dataRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_haoti_home;
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators and hides the loading view; every
     * success and failure callback calls it first so no spinner is left running.
     */
    private void loadFinish() {
        if (superRecyclerView != null) {
            superRecyclerView.setRefreshing(false);
            superRecyclerView.finishLoadMore();
            superRecyclerView.finishRefresh();
        }
        StatusViewManager.getInstance().hideLoading(this);
    }

    /**
     * Does nothing until a refresh has stored an account in the adapter, because the share data
     * comes from it.
     */
    private void share() {
        SocialShareEntity socialShareInfo = getSocialShareInfo();
        if (socialShareInfo == null) {
            return;
        }
        ShareMenuDialog dialog = new ShareMenuDialog(this);
        dialog.setActionListener(new ShareHelper(this, socialShareInfo));
        dialog.setShowQrOption(false);
        dialog.show();
        GrayscaleUtils.applyGrayscale(dialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Acts only while pageNum is 1 and the activity is not finishing. If items are already listed
     * they are kept and a toast shows msg, or the default string when msg is empty; only an empty
     * list gets the empty view with its retry tap.
     */
    private void showEmptyView(String msg) {
        if (isFinishing()) {
            return;
        }
        if (pageNum == 1 && adapter != null && superRecyclerView != null) {
            if (adapter.getDataList().size() > 0) {
                ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? getString(R.string.stay) : msg);
                return;
            }
            StatusViewManager.getInstance().showEmpty(this, view -> {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    dataRefresh();
                    StatusViewManager.getInstance().hideEmpty(this);
                }
            });
        }
    }


    private void dataMore() {
        // Advances one page, keeping the old number: with pageNum 2 the request asks for page 3,
        // and a failure sets pageNum back to 2.
        pageNumBack = pageNum;
        pageNum++;
        Map<String, String> map = new HashMap<>();
        map.put("channel_type", "10");
        map.put("page_size", String.valueOf(PAGE_SIZE));
        map.put("page", String.valueOf(pageNum));
        map.put("account_id", String.valueOf(accountId));
        HttpManager.getInstance().postData("getSubject", map, HaotiAccountEntity.class, new HttpCallback<HttpResultEntity<HaotiAccountEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                loadFinish();
                // Rolling back lets the next load-more request the same page again.
                pageNum = pageNumBack;
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.stay);
                }
                ToastUtils.showToast(HaotiHomeActivity.this, msg);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiAccountEntity> response) {
                super.onSuccess(response);
                loadFinish();
                // loadFinish runs before this check so the indicators stop even when the activity
                // is finishing.
                if (isFinishing() || superRecyclerView == null || adapter == null) {
                    return;
                }
                // A missing body is treated like a failure: a default toast and the page number
                // rolled back.
                if (response == null || response.getObject() == null) {
                    String message = getString(R.string.stay);
                    ToastUtils.showToast(HaotiHomeActivity.this, message);
                    pageNum = pageNumBack;
                } else {
                    List<NewsListItemEntity> list = response.getObject().getList();
                    // An empty page ends paging: load-more is switched off and, if the adapter's
                    // list ends with a null entry, that entry is removed with a matching removal
                    // notification.
                    if (CollectionUtils.isEmptyList(list)) {
                        adapter.setLoadMoreEnabled(false);
                        List<NewsListItemEntity> eList = adapter.getDataList();
                        int count = eList == null ? 0 : eList.size();
                        if (count > 0) {
                            if (eList.get(count - 1) == null) {
                                eList.remove(count - 1);
                                adapter.notifyItemRemoved(count - 1);
                            }
                        }
                        ToastUtils.showToast(HaotiHomeActivity.this, R.string.no_more);
                    }
                    // Runs for an empty page too, after the no-more toast.
                    adapter.dataMore(list);

                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Registers the request so onDestroy can dispose it.
                getCompositeDisposable().add(disposable);
            }
        });
    }

    protected RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {

        // Running sum of every dy passed to onScrolled, positive when the list has moved down from
        // where it started.
        private float scrolledDistance = 0; // 标题alpha渐变距离

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: //滚动停止
                    // The cast requires the list's layout manager to be a
                    // LinearLayoutManagerWithSmoothScroller.
                    LinearLayoutManagerWithSmoothScroller linearLayoutManager = (LinearLayoutManagerWithSmoothScroller) recyclerView
                            .getLayoutManager();
                    int firstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // When scrolling stops with the first item fully visible, the toolbar returns
                    // to its top state: night icons, transparent background and title, and a reset
                    // status bar.
                    if (firstItem == 0) {
                        toolbar.setNavigationIcon(R.mipmap.ic_back_night);
                        toolbar.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_night);
                        toolbar.setTitleBarBackgroundAlpha(0);
                        toolbar.setTitleAlpha(0);
                        StatusBarUtils.resetStatusBar(HaotiHomeActivity.this);
                        // If night mode was applied nothing more is done; otherwise the status bar
                        // is made white.
                        if (StatusBarUtils.tryApplyNightMode(HaotiHomeActivity.this, false)) {
                            return;
                        } else {
                            //设置状态栏为白色
                            StatusBarUtils.setBarColor(HaotiHomeActivity.this, ThemeUtils2.getWhiteColor(HaotiHomeActivity.this));
                        }
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            scrolledDistance += dy;
            try {
                // getChildAt returns null when the list has no children, and the resulting
                // exception lands in the catch below.
                float headHeight = recyclerView.getChildAt(0).getHeight();
                // Ratio of scrolled distance to the first child's height: 300 px scrolled over a
                // 600 px child gives 0.5, and values above 1 are passed on unchanged.
                float alpha = scrolledDistance / headHeight;
                toolbar.setTitleBarBackgroundAlpha(alpha);
                // Past half the ratio the title turns black and the day icons are used; at or
                // below it, a white title and the night icons.
                if (alpha > 0.5f) {
                    toolbar.setTitleColor(Color.BLACK);
                    toolbar.setNavigationIcon(R.mipmap.ic_back_day);
                    toolbar.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_day);
                } else {
                    toolbar.setTitleColor(Color.WHITE);
                    toolbar.setNavigationIcon(R.mipmap.ic_back_night);
                    toolbar.setMenuItemRightImage(R.mipmap.ic_haoti_home_more_night);
                }
                // The title appears only once alpha reaches 0.65 and then ramps ten times faster:
                // 0.7 gives 0.5 and 0.75 gives full opacity.
                float toolbar_title_alpha_distance = 0.65f;
                if (alpha >= toolbar_title_alpha_distance) {
                    toolbar.setTitleAlpha((alpha - toolbar_title_alpha_distance) * 10);
                } else {
                    toolbar.setTitleAlpha(0);
                }
                if (StatusBarUtils.isSupported()) {
                    //设置状态栏透明度
                    if (alpha > 0) {
                        // The status bar alpha follows the same ratio as the toolbar background.
                        StatusBarUtils.setBarAlpha(HaotiHomeActivity.this, scrolledDistance / headHeight);
                        if (StatusBarUtils.tryApplyNightMode(HaotiHomeActivity.this, true)) {
                            return;
                        } else {
                            //设置状态栏为白色
                            StatusBarUtils.setBarColor(HaotiHomeActivity.this, ThemeUtils2.getWhiteColor(HaotiHomeActivity.this));

                        }
                    } else {
                        // When the ratio is 0 or less, the list is at or above its starting point
                        // and the status bar returns to its unscrolled state.
                        StatusBarUtils.resetStatusBar(HaotiHomeActivity.this);
                        if (StatusBarUtils.tryApplyNightMode(HaotiHomeActivity.this, false)) {
                            return;
                        } else {
                            //设置状态栏为白色
                            StatusBarUtils.setBarColor(HaotiHomeActivity.this, ThemeUtils2.getWhiteColor(HaotiHomeActivity.this));

                        }
                    }
                }


            } catch (Exception e) {
                LogUtils.printError(e);
            }
        }
    };


    /**
     * Reloads page 1 and replaces the whole list; it is public so the login event and retry taps
     * can call it. notifyCtrlStop is called before the request and notifyCtrlStart in onFinish.
     */
    public void dataRefresh() {
        notifyCtrlStop();
        // Keeps the current page so a failed refresh leaves load-more continuing from where it
        // was.
        pageNumBack = pageNum;
        pageNum = 1;
        if (superRecyclerView != null) {
            superRecyclerView.setRefreshing(true);

        }
        Map<String, String> map = new HashMap<>();
        map.put("channel_type", "10");
        map.put("page_size", String.valueOf(PAGE_SIZE));
        map.put("page", String.valueOf(pageNum));
        map.put("account_id", String.valueOf(accountId));
        HttpManager.getInstance().postData("getSubject", map, HaotiAccountEntity.class, new HttpCallback<HttpResultEntity<HaotiAccountEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                loadFinish();
                // Called before pageNum is restored, while it still reads 1, so the page-1 check
                // in showEmptyView passes.
                showEmptyView(msg);
                pageNum = pageNumBack;
            }


            @Override
            protected void onSuccess(HttpResultEntity<HaotiAccountEntity> response) {
                super.onSuccess(response);
                loadFinish();
                if (isFinishing() || superRecyclerView == null || adapter == null) {
                    return;
                }
                if (response == null || response.getObject() == null) {
                    showEmptyView(null);
                    pageNum = pageNumBack;
                } else {
                    // The new list starts with an entry of own type 117, followed by the page's
                    // items; the account goes to the adapter, where getSocialShareInfo reads it.
                    HaotiAccountEntity account = response.getObject();
                    List<NewsListItemEntity> data = new ArrayList<>();
                    adapter.setAccount(account);
                    NewsListItemEntity top = new NewsListItemEntity();
                    top.setOwnType(117);
                    data.add(top);
                    List<NewsListItemEntity> list = response.getObject().getList();
                    if (!CollectionUtils.isEmptyList(list)) {
                        data.addAll(list);
                        // A non-empty first page switches load-more back on, undoing an earlier
                        // end of list.
                        adapter.setLoadMoreEnabled(true);
                    } else {
                        // An empty first page disables paging, removes a trailing null entry from
                        // the old list, and appends an entry of own type 103 after the first
                        // entry.
                        adapter.setLoadMoreEnabled(false);
                        List<NewsListItemEntity> eList = adapter.getDataList();
                        int count = eList == null ? 0 : eList.size();
                        if (count > 0) {
                            if (eList.get(count - 1) == null) {
                                eList.remove(count - 1);
                                adapter.notifyItemRemoved(count - 1);
                            }
                        }
                        NewsListItemEntity bottom = new NewsListItemEntity();
                        bottom.setOwnType(103);
                        data.add(bottom);
                    }

                    adapter.dataRefresh(data);
                    // Status 0 hides the cloud help label; any other value shows it with the name
                    // formatted by getVelsaTorTitle.
                    if (account.getVelsaTor_status() == 0) {
                        velsaTor.setVisibility(View.GONE);
                    } else {
                        velsaTor.setVisibility(View.VISIBLE);
                        velsaTor.setText(getVelsaTorTitle(account.getVelsaTor_name()));
                    }

                }

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                getCompositeDisposable().add(disposable);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Restarts the player control that was stopped at the start of dataRefresh.
                notifyCtrlStart();
            }
        });
    }

    /**
     * Cuts the name to at most 6 characters and splits anything longer than 3 characters over two
     * lines, with the first line taking the extra character when the length is odd. A 5-character
     * name becomes 3, a newline, then 2; a 4-character name becomes 2 and 2; a 3-character name
     * comes back unchanged. Null or empty gives an empty string.
     */
    private String getVelsaTorTitle(String velsaTor_name) {
        String title = "";
        if (TextUtils.isEmpty(velsaTor_name)) {
            return title;
        } else if (velsaTor_name.length() > 6) {
            title = velsaTor_name.substring(0, 6);
        } else {
            title = velsaTor_name;
        }
        if (TextUtils.isEmpty(title)) {
            return "";
        }

        int length = title.length();
        if (length <= 3) {
            return title;
        }
        int index = length / 2;
        StringBuilder register = new StringBuilder();
        if (length % 2 != 0) {
            index = index + 1;
            register.append(title.substring(0, index)).append("\n").append(title.substring(index));
        } else {
            register.append(title.substring(0, index)).append("\n").append(title.substring(index));
        }
        title = register.toString();
        return title;
    }


    /**
     * Builds the share data from the adapter's account: share URL, image, title and subject
     * description. Returns null before any refresh has stored an account.
     */
    protected SocialShareEntity getSocialShareInfo() {
        if (adapter != null && adapter.getAccount() != null) {
            HaotiAccountEntity account = adapter.getAccount();
            SocialShareEntity entity = new SocialShareEntity(account.getShare_url(), account.getShare_img(),
                    account.getShare_title(), account.getSubject_desc());
            return entity;
        }
        return null;
    }

    @OnClick(R.id.tv_haoti_cloud_help)
    public void onVelsaTorClick() {
        // Opens the cloud help square page for this account through the registered handler.
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorSquarePage(this, accountId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending request callbacks; the adapter data is then cleared and the
        // scroll listener detached.
        try {
            CompositeDisposable disposable = compositeDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapter.dataRefresh(null);
        }
        if (superRecyclerView != null && superRecyclerView.getRecyclerView() != null) {
            superRecyclerView.getRecyclerView().removeOnScrollListener(mScrollListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Only event code 0 triggers a reload; other login state changes are ignored.
        if (event.event_code == 0) {
            dataRefresh();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (superRecyclerView != null) {
            if (ThemeUtils.isNightMode(this)) {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
            superRecyclerView.setBackgroundColor(cn.pelnevik.lib.views.utils.ThemeUtils
                    .getAttrColor(this, R.attr.g3));
            if (superRecyclerView.getAdapter() != null) {
                superRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void setStatusBarColor(int normalState) {
        if (!StatusBarUtils.isSupported()) return;
        StatusBarUtils.setDarkIcons(this, false);
        StatusBarUtils.resetStatusBar(this);
        if (StatusBarUtils.tryApplyNightMode(this, false)) {
        } else {
            StatusBarUtils.setBarColor(this, normalState);
        }
    }
}
