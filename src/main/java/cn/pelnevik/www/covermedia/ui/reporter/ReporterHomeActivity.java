/*
 * Shows a reporter's home page: a paged, pull-to-refresh list whose first row is a reporter
 * header, a top bar that fades from transparent to white as the list scrolls, a share menu and
 * list video autoplay. Refreshing posts to reporter/reporterData with type 1. Loading more posts
 * type 0 with the last_data_id from the previous response, and an mLastDataId of -1 stops further
 * paging. reporterHeaderEntity is shared by the list header, the top bar's name and avatar, the
 * share data and FollowEvent handling. It only gets a reporter after a successful refresh. Bound
 * clicks pass through SingleClickAspect before reaching viewClick_aroundBody0.
 */
package cn.pelnevik.www.covermedia.ui.reporter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.reporter.adapter.ReporterHomeAdapter;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterHomeEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.animation.ArgbEvaluatorCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporterHomeActivity extends BaseActivity {


    //处理全局静态变量---记录页数开始
    public static final int PAGE_SIZE = 10;
    /**
     * Intent extra key written by invoke and read in initParams.
     */
    public static final String EXTRA_REPORTER_ID = "EXTRA_REPORTER_ID";
    /**
     * Always true, so initRecycleView always ends by calling initAutoPlay.
     */
    public static final boolean AUTO_PLAY = true;
    //处理全局静态变量---记录页数结束

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Requested reporter; stays 0 when the intent has no extra, and 0 is then sent as reporter_id.
     */
    private long mReporterId = 0;
    /**
     * Paging cursor from the last response. -1 means the last page was reached, so
     * dataMoreFromServer does nothing. It starts at -1, so load-more before a successful refresh
     * is ignored.
     */
    private long mLastDataId = -1;

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageHead)
    ImageView imageHead;
    @BindView(R.id.imageMore)
    ImageView imageMore;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.super_recycle_view)
    SuperRecyclerView mySuperRecyclerView;
    @BindView(R.id.cosTop)
    ViewGroup cosTop;
    @BindView(R.id.emptyView)
    ViewGroup emptyView;
    private ReporterHomeAdapter adapter;
    /**
     * Created once and reused: each refresh reinserts this same object at position 0, and the
     * share dialog and FollowEvent read its reporter.
     */
    private NewsListItemEntity reporterHeaderEntity;
    /**
     * Footer row appended on the last page; adapter.removeNoMoreItem takes it out before more
     * items are appended.
     */
    private NewsListItemEntity reporterNoMoreDataEntity;
    //处理渐变-----开始
    private ArgbEvaluatorCompat argbEvaluatorCompat;
    //处理渐变-----结束

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReporterHomeActivity.java", ReporterHomeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "viewClick", "cn.pelnevik.www.covermedia.ui.reporter.ReporterHomeActivity",
                        "android.view.View", "view", "", "void"), 479);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reporter_home_activity;
    }

    @Override
    protected void setStatusBarColor(int color) {
        StatusBarUtils.setFitsSystemWindows(this, false);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
    }

    @Override
    protected void initParams() {
        super.initParams();
        //处理渐变-----开始
        argbEvaluatorCompat = new ArgbEvaluatorCompat();
        //处理渐变-----结束
        mReporterId = getIntent().getLongExtra(EXTRA_REPORTER_ID, 0);
        //处理reporter_home_header布局
        reporterHeaderEntity = new NewsListItemEntity();
        // The kind marks this entity as the header row; the footer entity below gets its own kind.
        reporterHeaderEntity.setKind(10100);
        reporterNoMoreDataEntity = new NewsListItemEntity();
        reporterNoMoreDataEntity.setKind(10102);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Order matters: the adapter and listeners must exist before dataRefreshFromServer, whose
        // callbacks read adapter. The loading overlay shown here is removed in the request's
        // onFinish.
        initRecycleView();
        showProgressAux();
        dataRefreshFromServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with notifyCtrlStart in initAutoPlay.
        notifyCtrlStop();
    }

    private void initRecycleView() {

        // Attaches a ListPlayerController to the inner RecyclerView: autoplay inside the list, no
        // automatic next item, playback kept on scroll. A row qualifies once about a third of it
        // is visible.
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(mySuperRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334F)
                .buildForActivity(this);

        mySuperRecyclerView.setAnimation(null);
        mySuperRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new ReporterHomeAdapter(mySuperRecyclerView, null);
        mySuperRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads from the first page; reaching the end requests the next page.
        mySuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                dataRefreshFromServer();
            }

            @Override
            public void onLoadMore() {
                dataMoreFromServer();
            }
        });


        mySuperRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Net vertical scroll in pixels since the listener was added; it drives the top bar
            // fade.
            private float scrolledDistance = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the first row fully visible, the bar resets to
                // transparent with white icons, regardless of scrolledDistance.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    // The cast assumes the layout manager is a
                    // LinearLayoutManagerWithSmoothScroller; any other type throws here, outside a
                    // try.
                    int topPosition = ((LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (topPosition == 0) {
                        imageBack.setImageResource(R.mipmap.icon_reporter_home_white_back);
                        imageMore.setImageResource(R.mipmap.icon_reporter_home_white_more);
                        tvName.setVisibility(View.GONE);
                        imageHead.setVisibility(View.GONE);
                        cosTop.setBackgroundColor(Color.TRANSPARENT);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive scrolling down and negative scrolling up, so the sum tracks the
                // net offset.
                scrolledDistance += dy;

                // With a first child 600px tall and scrolledDistance 300, alph is 0.5: the
                // background is halfway to opaque white and the icons stay white. At 301 the icons
                // turn black and the name and avatar appear. Only the color uses the value capped
                // at 1. The height is that of whichever child is first at that moment. Exceptions,
                // such as getChildAt(0) returning null with no children, are caught and printed.
                try {
                    //头部布局的高度
                    float topHeight = recyclerView.getChildAt(0).getHeight();
                    //处理渐变-----开始
                    float alph = ( scrolledDistance / topHeight);
                    //处理渐变-----结束
                    cosTop.setBackgroundColor((int) argbEvaluatorCompat.evaluate(Math.min(alph, 1f), Color.parseColor("#00ffffff"),  Color.parseColor("#ffffffff")));
                    if (alph > 0.5f) {//动画完成百分比大于0.5f
                        imageBack.setImageResource(R.mipmap.icon_reporter_home_black_back);
                        imageMore.setImageResource(R.mipmap.icon_reporter_home_black_more);
                        tvName.setVisibility(View.VISIBLE);
                        imageHead.setVisibility(View.VISIBLE);
                    } else {
                        imageBack.setImageResource(R.mipmap.icon_reporter_home_white_back);
                        imageMore.setImageResource(R.mipmap.icon_reporter_home_white_more);
                        tvName.setVisibility(View.GONE);
                        imageHead.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //处理自动播放-----开始
        if (AUTO_PLAY) {
            initAutoPlay();
        }
        //处理自动播放-----结束

    }

    @OnClick(value = { R.id.imageBack, R.id.imageMore,R.id.emptyBack })
    @SingleClick
    void viewClick(View view) {
        // Builds the join point and hands control to SingleClickAspect's around advice.
        // ViewClickCaller carries (this, view, joinPoint), so the advice can proceed into
        // viewClick_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspect.aroundJoinPoint(new ViewClickCaller(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The real click body, reached only through ViewClickCaller.run when the aspect lets the click
     * proceed.
     */
    static final void viewClick_aroundBody0(ReporterHomeActivity activity, View view, JoinPoint joinPoint) {
        // imageBack and emptyBack both leave the page; the only other bound view, imageMore, opens
        // sharing.
        if (view.getId() == R.id.imageBack||view.getId() == R.id.emptyBack) {
            activity.onBackPressed();
        } else {
            activity.showShareDialog();
        }
    }


    private void showShareDialog() {
        // The dialog is created once and reused; its listener and options are set again on every
        // show.
        if (mShareMenuDialog == null) {
            mShareMenuDialog = new ShareMenuDialog(this);

        }
        SocialShareEntity socialShareEntity = getSocialShareInfo();
        // Null until a refresh has succeeded and set the header's reporter; until then only a
        // toast appears.
        if (socialShareEntity == null) {
            ToastUtils.showToast(this, R.string.share_info_not_exist);
            return;
        }
        mShareMenuDialog.setActionListener(new ShareHelper(this, socialShareEntity));
        mShareMenuDialog.setShowLinkOption(false);

        mShareMenuDialog.show();
        // Runs after show(); grayscale is set on or off each time, depending on whether
        // SkinManager's skinType is 1.
        GrayscaleUtils.applyGrayscale(mShareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }


    public static void invoke(Context context, long reporterId) {
        Intent intent = new Intent(context, ReporterHomeActivity.class);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_REPORTER_ID, reporterId);
        context.startActivity(intent);
    }

    private ShareMenuDialog mShareMenuDialog;

    protected void dataRefreshFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reporter_id", mReporterId);
        params.put("page_size", PAGE_SIZE);
        // Type 1 without last_data_id asks for the first page.
        params.put("type", 1);
        if(mySuperRecyclerView != null){
            // Shows the refresh spinner and re-enables load-more until the response decides.
            mySuperRecyclerView.setRefreshing(true);
            mySuperRecyclerView.setLoadMore(true);
            mySuperRecyclerView.hideMoreProgress();
        }

        HttpManager.getInstance().postDataWithLifecycle(this, "reporter/reporterData", params, ReporterHomeEntity.class, new HttpCallback<HttpResultEntity<ReporterHomeEntity>>() {

            @Override
            protected void onFailure(int errorCode, String errMessage) {
                super.onFailure(errorCode, errMessage);
                // The retry screen appears only when nothing is shown yet; a failed
                // pull-to-refresh keeps the current items.
                if(adapter.getDataList().size() == 0){
                    showFailAux();
                }
            }

            @Override
            public void onFinish() {
                // Hides the loading overlay and spinner unless the activity is finishing.
                if (isFinishing()) return;
                hideProgressAux();
                if (mySuperRecyclerView != null) {
                    mySuperRecyclerView.setRefreshing(false);
                    }

            }

            @Override
            protected void onSuccess(HttpResultEntity<ReporterHomeEntity> reporterHomeEntityHttpResultEntity) {
                if (isFinishing()) return;
                if (mySuperRecyclerView != null) {
                    mySuperRecyclerView.setRefreshing(false);
                } else {
                    return;
                }

                // A null body or object shows the empty screen only if the list is still empty.
                if (reporterHomeEntityHttpResultEntity == null || reporterHomeEntityHttpResultEntity.getObject() == null) {
                    if (adapter.getDataList().size() == 0) {
                        showEmptyProgressAux();

                    }

                    return;
                }

                // Status 429 shows the empty screen even over existing items.
                if(reporterHomeEntityHttpResultEntity.getStatus() ==429){
                    showEmptyProgressAux();
                    return;
                }

                //处理默认顶部布局
                cosTop.setVisibility(View.VISIBLE);
                // Restores the bar and the more button that showFailAux or showEmptyProgressAux
                // may have hidden.
                mySuperRecyclerView.hideEmptyView();
                imageMore.setVisibility(View.VISIBLE);
                imageBack.setImageResource(R.mipmap.icon_reporter_home_white_back);

                reporterHeaderEntity.setReporterEntity(reporterHomeEntityHttpResultEntity.getObject().getReporter());
                // The avatar and name fill the top bar, which shows them once alph exceeds 0.5.
                ImageLoader.getInstance().loadWithSizeNoAnimation(imageHead.getContext(), reporterHeaderEntity.getReporterEntity().getAvatar(),
                        imageHead, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
                tvName.setText(reporterHeaderEntity.getReporterEntity().getReporter_name());
                cosTop.setBackgroundColor(Color.TRANSPARENT);

                mLastDataId = reporterHomeEntityHttpResultEntity.getObject().getLast_data_id();
                if (mLastDataId == -1) {
                    mySuperRecyclerView.setLoadMore(false);
                } else {
                    mySuperRecyclerView.setLoadMore(true);
                }

                List<NewsListItemEntity> list = reporterHomeEntityHttpResultEntity.getObject().getNews();

                //处理空页面
                if (ListUtils.isNullOrEmpty(list)) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    NewsListItemEntity entity = new NewsListItemEntity();
                    entity.setKind(10101);
                    list.add(reporterHeaderEntity);
                    list.add(entity);

                } else {
                    list.add(0, reporterHeaderEntity);
                    //处理已经是最后一页
                    if (mLastDataId == -1) {
                        list.add(reporterNoMoreDataEntity);
                    }
                }

                //处理来源---开始
                NewsListUtils.setSourceType(list, 1);
                //处理来源---结束
                adapter.dataRefresh(list, true);


            }
        });
    }

    protected void dataMoreFromServer() {
        // Nothing to load after the last page or before any successful refresh.
        if (mLastDataId == -1) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("reporter_id", mReporterId);
        params.put("page_size", PAGE_SIZE);
        // Type 0 with last_data_id asks for the page after that cursor.
        params.put("type", 0);
        params.put("last_data_id", mLastDataId);
        if(mySuperRecyclerView != null){
            mySuperRecyclerView.showMoreProgress();
        }

        HttpManager.getInstance().postDataWithLifecycle(this, "reporter/reporterData", params, ReporterHomeEntity.class, new HttpCallback<HttpResultEntity<ReporterHomeEntity>>() {

            @Override
            protected void onFinish() {
                super.onFinish();
                if (mySuperRecyclerView != null) {
                    mySuperRecyclerView.hideMoreProgress();

                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<ReporterHomeEntity> reporterHomeEntityHttpResultEntity) {
                if (isFinishing()) return;
                // The spinner is hidden both here and in onFinish.
                mySuperRecyclerView.hideMoreProgress();

                // A null body leaves mLastDataId and the list unchanged.
                if (reporterHomeEntityHttpResultEntity == null || reporterHomeEntityHttpResultEntity.getObject() == null) {
                    return;
                }
                List<NewsListItemEntity> list = reporterHomeEntityHttpResultEntity.getObject().getNews();
                mLastDataId = reporterHomeEntityHttpResultEntity.getObject().getLast_data_id();
                if (mLastDataId == -1) {
                    mySuperRecyclerView.setLoadMore(false);
                } else {
                    mySuperRecyclerView.setLoadMore(true);
                }

                // Removed first, so after appending the footer is never left in the middle of the
                // list.
                adapter.removeNoMoreItem();
                if (!ListUtils.isNullOrEmpty(list)) {
                    if (mLastDataId == -1) {
                        list.add(reporterNoMoreDataEntity);
                    }
                    NewsListUtils.setSourceType(list, 1);
                    adapter.dataMore(list);

                } else {

                    // An empty page appends only the footer; if mLastDataId is not -1, load-more
                    // stays enabled.
                    List<NewsListItemEntity> listNo = new ArrayList<>();
                    listNo.add(reporterNoMoreDataEntity);
                    adapter.dataMore(listNo);
                }


            }
        });
    }


    /**
     * Uses the recycler's own empty view with a retry button that shows the overlay and refreshes
     * again. The back icon turns dark and the more button is hidden.
     */
    protected void showFailAux() {
        emptyView.setVisibility(View.GONE);
        cosTop.setVisibility(View.VISIBLE);
        mySuperRecyclerView.setEmptyViewHasRetryBtn(true);
        mySuperRecyclerView.setEmptyImageIcon(R.mipmap.ic_refresh_large);
        mySuperRecyclerView.setRetryButtonListener(v -> {
            showProgressAux();
            dataRefreshFromServer();
        });
        mySuperRecyclerView.showEmptyView(getString(cn.pelnevik.lib.record.R.string.http_server_fail));
        imageBack.setImageResource(R.mipmap.icon_reporter_home_black_back);
        imageMore.setVisibility(View.GONE);
    }

    /**
     * Shows the separate full-page emptyView, which has its own back button (emptyBack), and hides
     * cosTop.
     */
    protected void showEmptyProgressAux() {
        emptyView.setVisibility(View.VISIBLE);
        cosTop.setVisibility(View.GONE);
    }

    protected void hideEmptyProgressAux() {
        StatusViewManager.getInstance().hideEmpty(this);
    }

    protected void showProgressAux() {
        StatusViewManager.getInstance().showLoadingWithImage(ReporterHomeActivity.this, R.layout.progress_news_detail_layout);
    }


    protected void hideProgressAux() {
        StatusViewManager.getInstance().hideCurrent(this);
    }

    /**
     * Builds the share data from the header's reporter, with the poster title and picture copied
     * from the share title and image; returns null when no reporter is loaded.
     */
    private SocialShareEntity getSocialShareInfo() {
        ReporterEntity entity = reporterHeaderEntity.getReporterEntity();
        if (entity == null) {
            return null;
        }
        SocialShareEntity socialShareEntity = new SocialShareEntity(entity.getShare_url(),
                entity.getShare_img(), entity.getShare_title(), entity.getShare_brief());
        socialShareEntity.mTitlePoster = (entity.getShare_title());
        socialShareEntity.mPicUrlPoster = (entity.getShare_img());
        return socialShareEntity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent followEvent) {
        // The header is expected at index 0, where dataRefreshFromServer always puts it.
        if (adapter == null || ListUtils.isNullOrEmpty(adapter.getDataList())) {
            return;
        }
        NewsListItemEntity entity = adapter.getDataList().get(0);
        ReporterEntity reporterEntity = entity.getReporterEntity();
        if (reporterEntity == null) {
            return;
        }
        if (reporterEntity.getReporter_id() == followEvent.reporterId) {
            reporterEntity.setIs_followed(followEvent.followed);
            // A followed value of 1 adds a fan and any other value removes one: 10 fans become 11
            // or 9.
            reporterEntity.fans_num=followEvent.followed==1?reporterEntity.fans_num+1:reporterEntity.fans_num-1;
            // If updateHeader returns false, the whole header row is rebound through
            // notifyItemChanged(0).
            if (!adapter.updateHeader(reporterEntity)) {
                adapter.notifyItemChanged(0);
            }
        }

    }

    /**
     * Same controller configuration as in initRecycleView, followed by notifyCtrlStart; onDestroy
     * calls the matching stop.
     */
    private void initAutoPlay() {
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(mySuperRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334F)
                .buildForActivity(this);
        notifyCtrlStart();
    }
}
