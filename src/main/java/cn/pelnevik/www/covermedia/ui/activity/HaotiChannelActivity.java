/*
 * Lists the accounts for one channel within a category. `invoke` packs the channel id, channel
 * name and category id into the intent. `initViews` unpacks them, titles the toolbar, sets up the
 * adapter and runs the first `dataRefresh`. `dataRefresh` posts both ids. A non-empty result
 * replaces the adapter's data, while an empty list, a missing body or a failure shows the empty
 * view. `loadFinish` stops the indicators after each response. EventBus events update follow
 * states in place or trigger a reload after a login change.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiCategoryAccountAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类下的频道
 */
public class HaotiChannelActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;

    private HaotiCategoryAccountAdapter mAccountAdapter;

    /**
     * Intent extra keys shared by `invoke` and `initViews`.
     */
    public static final String PARAM_CHANNEL_ID = "param_channel_id";
    public static final String PARAM_CHANNEL_NAME = "param_channel_name";
    public static final String PARAM_CATEGORY_ID  = "param_category_id";

    /**
     * Each field stays at 0 (or the title is null) when the corresponding extra is absent from the
     * intent.
     */
    private int mChannelId = 0;
    private String mChannelName = "";
    private int mCategoryId = 0;

    public static void invoke(Context context, int channelId, String channelName, int categoryId){
        Intent intent = new Intent(context, HaotiChannelActivity.class);
        intent.putExtra(PARAM_CHANNEL_ID, channelId);
        intent.putExtra(PARAM_CHANNEL_NAME, channelName);
        intent.putExtra(PARAM_CATEGORY_ID,categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_haoti_channel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mChannelId = getIntent().getIntExtra(PARAM_CHANNEL_ID, 0);
        mChannelName = getIntent().getStringExtra(PARAM_CHANNEL_NAME);
        mCategoryId = getIntent().getIntExtra(PARAM_CATEGORY_ID, 0);
        toolBarLayout.setMyTitle(mChannelName);
        toolBarLayout.setTitleColor(Color.parseColor("#FFFFFF"));
        toolBarLayout.setNavigationIcon(R.mipmap.ic_back_night);

        initAdapter();
        dataRefresh();
    }

    private void initAdapter() {
        mAccountAdapter = new HaotiCategoryAccountAdapter(superRecyclerView);
        superRecyclerView.setAdapter(mAccountAdapter);
        // Pull-to-refresh re-runs `dataRefresh`. Load-more is switched off and its callback is
        // empty.
        superRecyclerView.setRefreshLayoutEnable(true);
        superRecyclerView.setLoadMore(false);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                dataRefresh();
            }

            @Override
            public void onLoadMore() {
                /**
                 * 暂时没有分页加载
                 */
            }
        });
    }

    private void dataRefresh() {
        // The empty view is hidden before each request so that an earlier empty state does not
        // show while reloading.
        superRecyclerView.hideEmptyView();
        HashMap<String, Object> params = new HashMap<>();
        params.put("catetoryId",mCategoryId);
        params.put("pgcKind",mChannelId);

        HttpCallback httpCallback = new HttpCallback<HttpResultEntity<HaotiAccountItemEntity>>() {
            @Override
            protected void onFailure(int code_http, String msg) {
                super.onFailure(code_http, msg);
                loadFinish();
                // A network failure ends the indicators and then falls through to the empty view.
                refreshFinish(true, cn.pelnevik.lib.record.R.string.http_connect_fail);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiAccountItemEntity> result) {
                super.onSuccess(result);
                // Results are dropped if the activity is finishing or the views are gone.
                if (isFinishing() || mAccountAdapter == null || superRecyclerView == null) {
                    return;
                }
                loadFinish();
                // A body with items replaces the list, a body with no items shows the empty view,
                // and a missing body goes to `refreshFinish`.
                if (result != null && result.getObject() != null) {
                    if (CollectionUtils.isEmptyList(result.getObject().getList())) {
                        superRecyclerView.showEmptyView();
                    } else {
                        mAccountAdapter.dataRefresh(result.getObject().getList());
                    }
                } else {
                    refreshFinish(false, R.string.stay);
                }
            }
        };
        HttpManager.getInstance().postDataWithLifecycle(this, "/rmh/categoryPgcaccountList", params,
                HaotiAccountItemEntity.class, httpCallback);
    }

    /**
     * Both the failure path and the missing-body path end here. It shows the empty view whatever
     * arguments are passed.
     */
    private void refreshFinish(boolean isNetError, int msg_res){
        superRecyclerView.showEmptyView();
    }


    /**
     * Appends a further page through `adapter.dataMore` rather than replacing the list, and posts
     * to a different path from `dataRefresh`.
     */
    private void dataMore() {
        superRecyclerView.hideEmptyView();
        HashMap<String, Object> params = new HashMap<>();
        params.put("catetoryId",mCategoryId);
        params.put("pgcKind",mChannelId);
        HttpManager.getInstance().postDataWithLifecycle(this, "rmh/accountList", params,
                HaotiAccountItemEntity.class, new HttpCallback<HttpResultEntity<HaotiAccountItemEntity>>() {

                    @Override
                    protected void onFailure(int code_http, String msg) {
                        super.onFailure(code_http, msg);
                        loadFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<HaotiAccountItemEntity> result) {
                        super.onSuccess(result);
                        if (isFinishing() || mAccountAdapter == null || superRecyclerView == null) {
                            return;
                        }
                        loadFinish();
                        mAccountAdapter.dataMore(result.getObject().getList());
                    }

                });
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators, then hides the current status
     * overlay. It is skipped once the activity is finishing or the recycler is unbound.
     */
    private void loadFinish() {

        if (isFinishing()) {
            return;
        }
        if (superRecyclerView == null) {
            return;
        }
        superRecyclerView.setRefreshing(false);
        superRecyclerView.finishLoadMore();

    	StatusViewManager.getInstance().hideCurrent(this);
    }


    /**
     * Delivered on the main thread because it updates the adapter's follow state for the given
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event){
        if(mAccountAdapter != null){
            mAccountAdapter.updateSubscribeStatus(event.fansUserId,event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event){
        // Only event code 0 reloads the list; other codes are ignored.
        if(event.event_code == 0){
            dataRefresh();
        }
    }



    @Override
    protected void setStatusBarColor(int color) {
        if (!StatusBarUtils.isStatusBarSupported()) {
            return;
        }
        StatusBarUtils.setFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        // Unlike the category screen, this passes `false` for the dark theme. If that cannot be
        // applied, the given colour is used instead.
        boolean result1 = StatusBarUtils.setStatusBarDarkTheme(this, false);
        if (!result1) {
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }
}
