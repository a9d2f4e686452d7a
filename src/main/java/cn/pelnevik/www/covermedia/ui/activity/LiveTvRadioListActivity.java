/*
 * Shows TV or radio channels, either live now or as a review list, chosen by the platform and type
 * intent extras. initViews sets the title and pull-to-refresh with paging off, then loadData picks
 * one of two endpoints by type. Each response fills the adapter in one go or falls back to
 * showEmptyView. Item and share taps come back through the adapter listener: taps route to a
 * detail screen by platform and type, and share taps open a shared dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioEntity;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioItemEntity;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.LiveTvRadioAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveTvRadioListActivity extends BaseActivity implements LiveTvRadioAdapter.OnTvRadioListener {

    //平台arg_platform:1电视平台 2电台平台
    private static final String ARG_PLATFORM = "arg_platform";
    /**
     * Any value other than PLATFORM_TV is treated as radio, both in the title and in click
     * routing.
     */
    private int platform;
    //type:1同步直播 2直播回顾
    private static final String ARG_TYPE = "arg_type";
    /**
     * Only TYPE_REVIEW selects the column list; any other value loads the live list and gets the
     * sync title.
     */
    private int type;

    //同步直播
    public static final int TYPE_SYNC = 1;
    //直播回顾
    public static final int TYPE_REVIEW = 2;

    //平台1:电视
    public static final int PLATFORM_TV = 1;
    //平台2：电台
    public static final int PLATFORM_RADIO = 2;

    @BindView(R.id.ll_live_toolbar)
    CoverToolBarLayout toolBar;
    @BindView(R.id.srv_live_list)
    SuperRecyclerView superRecyclerView;

    private LiveTvRadioAdapter adapter;

    /**
     * Created on the first share tap and then reused; its options and action listener are set
     * again on every tap.
     */
    private ShareMenuDialog shareDialog;

    /**
     * Created lazily by getCompositeDisposable from each request's onSubscribe; onDestroy clears
     * it.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_live_list;
    }

    /**
     * platform and type should be the PLATFORM_ and TYPE_ constants; other values fall into the
     * else branches.
     */
    public static void invoke(Context context,int platform,int type) {
        Intent intent = new Intent(context, LiveTvRadioListActivity.class);
        intent.putExtra(ARG_PLATFORM, platform);
        intent.putExtra(ARG_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        // Missing extras default to the TV platform and the sync type.
        platform = intent.getIntExtra(ARG_PLATFORM, PLATFORM_TV);
        type = intent.getIntExtra(ARG_TYPE, TYPE_SYNC);
    }

    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar.setMyTitle(getTitleString());
        toolBar.setMenuItemLeftClickListener(view -> onBackPressed());
        superRecyclerView.setRefreshLayoutEnable(true);
        // The whole list arrives in one request, so load more is off and onLoadMore does nothing.
        superRecyclerView.setLoadMore(false);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                if (superRecyclerView != null)
                    superRecyclerView.setRefreshing(true);
                loadData();
            }
        });
        adapter = new LiveTvRadioAdapter(superRecyclerView);
        adapter.setListener(this);
        superRecyclerView.setAdapter(adapter);
        StatusViewManager.getInstance().showDefaultEmpty(this);
        loadData();
    }

    /**
     * Example: platform PLATFORM_RADIO with type TYPE_REVIEW returns the radio review title.
     */
    private String getTitleString() {
        if (platform == PLATFORM_TV) {
            return type == TYPE_SYNC ? getString(R.string.live_title_tv_list_sync) : getString(R.string.live_title_tv_list_review);
        } else {
            return type == TYPE_SYNC ? getString(R.string.live_title_radio_list_sync) : getString(R.string.live_title_radio_list_review);
        }
    }

    private void loadData() {
        // Clears any empty or error state before the request starts.
        superRecyclerView.resetState();
        if (type == TYPE_REVIEW) {
            loadLivedData();
        } else {
            loadInLiveData();
        }
    }

    private void loadInLiveData() {
        Map<String, Object> args = new HashMap<>();
        // The platform is sent as a string, so PLATFORM_RADIO goes as "2".
        args.put("channelType", String.valueOf(platform));
        HttpManager.getInstance().postData("live/getTVLiveList", args, TvRadioEntity.class, new HttpCallback<HttpResultEntity<TvRadioEntity>>() {
            @Override
            protected void onFailure(int ret, String errorMsg) {
                super.onFailure(ret, errorMsg);
                finishLoad();
                showEmptyView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<TvRadioEntity> result) {
                super.onSuccess(result);
                // Refresh state is finished before the view check, so the spinner stops even when
                // the views are gone.
                finishLoad();
                if (superRecyclerView == null || adapter == null) {
                    return;
                }

                if (result != null && result.getObject() != null) {
                    // The live request reads getLiveList, while the review request reads
                    // getColumnList from the same entity type.
                    List<TvRadioItemEntity> inLiveList = result.getObject().getLiveList();
                    if (CollectionUtils.isEmptyList(inLiveList)) {
                        showEmptyView();
                    } else {
                        adapter.dataRefresh(inLiveList);
                    }
                } else {
                    showEmptyView();
                }

            }
        });
    }

    private void loadLivedData() {
        Map<String, Object> args = new HashMap<>();
        args.put("channelType", String.valueOf(platform));
        HttpManager.getInstance().postData("live/getColumnList", args, TvRadioEntity.class, new HttpCallback<HttpResultEntity<TvRadioEntity>>() {

            @Override
            protected void onFailure(int ret, String errorMsg) {
                super.onFailure(ret, errorMsg);
                showEmptyView();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                finishLoad();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TvRadioEntity> result) {
                super.onSuccess(result);
                if (superRecyclerView == null || adapter == null) {
                    return;
                }

                if (result != null && result.getObject() != null) {
                    List<TvRadioItemEntity> inLiveList = result.getObject().getColumnList();
                    if (CollectionUtils.isEmptyList(inLiveList)) {
                        showEmptyView();
                    } else {
                        superRecyclerView.resetState();
                        adapter.dataRefresh(inLiveList);
                    }
                } else {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * 关闭下拉刷新view
     */
    private void finishLoad() {
        StatusViewManager.getInstance().hideCurrent(this);
        if (superRecyclerView == null) return;
        superRecyclerView.setRefreshing(false);
        superRecyclerView.resetState();
    }

    /**
     * 错误显示空视图
     */
    private void showEmptyView() {
        // Skipped while finishing. When rows already exist, only a toast is shown so the current
        // list stays.
        if (isFinishing()) return;
        if (superRecyclerView == null) return;
        if (adapter != null && adapter.getDataList().size() > 0) {
            ToastUtils.showToast(LiveTvRadioListActivity.this, R.string.stay);
        } else {
            if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
                superRecyclerView.showNetworkError();
            } else {
                superRecyclerView.showEmptyText(LiveTvRadioListActivity.this.getString(R.string.no_content));
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (compositeDisposable != null) compositeDisposable.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        StatusViewManager.getInstance().hideCurrent(this);
    }

    /**
     * TV items open NewVideoActivity with 1 for sync and 2 for review. Radio items open the audio
     * live screen for sync and the listen-back screen for review.
     */
    @Override
    public void onTvRadioItemClick(TvRadioItemEntity item) {
        //同步直播 进入直播页
        // 直播回顾，进入回顾详情
        if (platform == PLATFORM_TV) {
            if (type == TYPE_SYNC) {
                NewVideoActivity.invoke(this, 1, item);
            } else {
                NewVideoActivity.invoke(this, 2, item);
            }
        } else {
            if (type == TYPE_SYNC) {
                AudioLiveDetailActivity.invoke(this, item);
            } else {
               AudioListenerBackDetailActivity.invoke(this,item);
            }
        }
    }

    /**
     * Builds the share entity from the item's share fields, while the poster uses the item's own
     * image and title. The link option is shown and the save option is hidden.
     */
    @Override
    public void onTvRadioShareClick(TvRadioItemEntity item) {
        if (shareDialog == null) {
            shareDialog = new ShareMenuDialog(this);
        }
        shareDialog.setShowLinkOption(true);
        shareDialog.setShowSaveOption(false);
        SocialShareEntity shareEntity = new SocialShareEntity(item.getShareUrl(), item.getShareImg(), item.getShareTitle(), item.getShareBrief());
        shareEntity.mPicUrlPoster = item.getImgUrl();
        shareEntity.mTitlePoster = item.getTitle();
        shareDialog.setActionListener(new ShareHelper(this, shareEntity));
        shareDialog.show();
        // The dialog's window is used only after show. Grayscale is applied when the skin type is
        // 1.
        GrayscaleUtils.applyGrayscale(shareDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }
}
