/*
 * Shows a paged list of live broadcasts, either those on air or those that have ended, chosen by
 * the int extra that invokeLive or invokeLiveEnd sets and initParams reads. initViews wires the
 * adapter and pull-to-refresh, then calls loadData. A refresh goes through loadLiveData and
 * restarts from cursor 0. Reaching the list end calls loadMoreLiveData with the cursor lastNewsId,
 * which the previous response returned. generateListData turns each response into flat adapter
 * rows, and finishLoad and showEmptyView settle the list state after a request. Each request's
 * subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.live.LiveListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.LiveListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveListActivity extends BaseActivity {

    /**
     * Both values are sent unchanged as the liveLabel request argument, and they also pick the
     * toolbar title.
     */
    private static final int ARG_LIVE = 0;//直播
    private static final int ARG_LIVE_END = 1;//直播结束
    private static final String ARG_TYPE = "arg_type";

    @BindView(R.id.ll_live_toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.srv_live_list)
    SuperRecyclerView superRecyclerView;
    private LiveListAdapter liveAdapter;

    private CompositeDisposable compositeDisposable;

    /**
     * Created lazily by the first request's onSubscribe. onDestroy therefore reads the field and
     * checks it for null rather than calling this getter.
     */
    private CompositeDisposable getCompositeDisposable(){
        if (compositeDisposable == null){
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Number of items asked for per request, sent as page_size on both the first load and load
     * more.
     */
    private final int PAGE_SIZE = 16;
    //页码这只为新闻id
    private long lastNewsId = 0;

    /**
     * Holds ARG_LIVE or ARG_LIVE_END. It is compared only against ARG_LIVE, so any other value
     * gets the ended-list title.
     */
    private int mListType;

    public static void invokeLive(Context context){
        Intent intent = new Intent(context,LiveListActivity.class);
        intent.putExtra(ARG_TYPE,ARG_LIVE);
        context.startActivity(intent);
    }

    public static void invokeLiveEnd(Context context){
        Intent intent = new Intent(context,LiveListActivity.class);
        intent.putExtra(ARG_TYPE,ARG_LIVE_END);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra falls back to 0, which is ARG_LIVE.
            mListType = intent.getIntExtra(ARG_TYPE,0);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_live_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar();

        liveAdapter = new LiveListAdapter(superRecyclerView,this);
        superRecyclerView.setAdapter(liveAdapter);
        superRecyclerView.setRefreshLayoutEnable(true);
        superRecyclerView.setLoadMore(true);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // A cursor of -1 from the server ends paging: the footer is closed and a toast is
                // shown instead of sending another request.
                if (lastNewsId == -1){
                    ToastUtils.showToast(getBaseContext(),"\u6ca1\u6709\u66f4\u591a\u76f4\u64ad\u4e86");
                    superRecyclerView.finishLoadMore();
                    return;
                }
                loadMoreLiveData();
            }

            @Override
            public void onRefresh() {
                // Shows the spinner itself, then reloads from the first page through loadData.
                if (superRecyclerView != null) superRecyclerView.setRefreshing(true);
                loadData();
            }
        });
        // The default status view covers the list until the first request reaches finishLoad,
        // which hides it.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        loadData();
    }

    private void initToolbar() {
        toolbar.setMenuItemLeftClickListener(view -> {
            onBackPressed();
        });
        // ARG_LIVE gets the live title; every other list type gets the ended title.
        toolbar.setMyTitle(mListType == ARG_LIVE ? getString(R.string.live_title_list) : getString(R.string.live_end_title_list));
    }

    private void loadData(){
        if (superRecyclerView != null){
            superRecyclerView.resetState();
        }
        loadLiveData();
    }

    private void loadLiveData() {
        // Resetting the cursor makes this a first-page request; the response's last id then
        // replaces it for the next load more.
        lastNewsId = 0;
        Map<String,Object> args = new HashMap<>();
        args.put("page_size",PAGE_SIZE);
        args.put("news_id",lastNewsId);
        args.put("liveLabel" , mListType);
        // Same endpoint as load more; only the news_id cursor differs between the two requests.
        HttpManager.getInstance().postData("live/getLiveList",args,LiveListEntity.class,new HttpCallback<HttpResultEntity<LiveListEntity>>(){

            @Override
            protected void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // On failure the refresh state is cleared first, so showEmptyView can then decide
                // between a toast and the empty or network view.
                finishLoad();
                showEmptyView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracked so that onDestroy can dispose a request that is still pending.
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<LiveListEntity> result) {
                super.onSuccess(result);
                finishLoad();
                // The refresh state is finished before this check, so the spinner stops even when
                // the views are gone.
                if (superRecyclerView == null || liveAdapter == null){
                    return;
                }
                if (result == null || result.getObject() == null){
                    showEmptyView();
                    return;
                }
                //数据返回
                lastNewsId = result.getObject().getLastLivedNewsId();
                // Rows go into a fresh list and then to dataRefresh, whereas load more passes its
                // rows to dataMore.
                List<NewsListItemEntity> listItemEntities = new ArrayList<>();
                //数据回填
                generateListData(result,listItemEntities,true);

                if (CollectionUtils.isEmptyList(listItemEntities)){
                    showEmptyView();
                }else{
                    superRecyclerView.resetState();
                    liveAdapter.dataRefresh(listItemEntities);
                }
            }
        });
    }

    private void loadMoreLiveData(){
        Map<String,Object> args = new HashMap<>();
        args.put("page_size",PAGE_SIZE);
        // Uses the cursor stored by the previous response; -1 never reaches here because
        // onLoadMore stops first.
        args.put("news_id",lastNewsId);
        args.put("liveLabel" , mListType);
        HttpManager.getInstance().postData("live/getLiveList",args,LiveListEntity.class,new HttpCallback<HttpResultEntity<LiveListEntity>>(){

            @Override
            protected void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // A failed page closes the footer and shows the same toast as reaching the end.
                superRecyclerView.finishLoadMore();
                ToastUtils.showToast(getBaseContext(),"\u6ca1\u6709\u66f4\u591a\u76f4\u64ad\u4e86");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<LiveListEntity> result) {
                super.onSuccess(result);
                if (superRecyclerView == null || liveAdapter == null){
                    return;
                }
                // The footer is closed only after the view check passes.
                superRecyclerView.finishLoadMore();
                if (result == null || result.getObject() == null){
                    return ;
                }
                // The cursor advances before rows are built, so an empty page still stores the new
                // cursor.
                lastNewsId = result.getObject().getLastLivedNewsId();
                List<NewsListItemEntity> listItemEntities = new ArrayList<>();
                // With clear false, only replay items are appended: no headers and no on-air
                // items.
                generateListData(result,listItemEntities,false);

                if (CollectionUtils.isEmptyList(listItemEntities)){
                    ToastUtils.showToast(getBaseContext(),"\u6ca1\u6709\u66f4\u591a\u76f4\u64ad\u4e86");
                }else{
                    liveAdapter.dataMore(listItemEntities);
                }
            }
        });
    }

    /**
     * 生成数据
     * @param result
     * @param listItemEntities
     */
    private void generateListData(HttpResultEntity<LiveListEntity> result, List<NewsListItemEntity> listItemEntities, boolean clear) {
        // Caller must have checked that result.getObject() is non-null. With clear true the rows
        // are: a LIVING_TYPE header only if on-air items exist, then those items, then a
        // REPLAY_TYPE header only if replay items exist, then the replay items. Example: 2 on-air
        // and 3 replay items give 1+2+1+3 = 7 rows. The header rows are empty entities that carry
        // only their type.
        List<NewsListItemEntity> livedList = result.getObject().getLivedList();
        List<NewsListItemEntity> inLiveList = result.getObject().getInLiveList();
        if (clear){
            //如果直播不为空
            if (!CollectionUtils.isEmptyList(inLiveList)){
                NewsListItemEntity item = new NewsListItemEntity();
                item.setOwnType(LiveListAdapter.LIVING_TYPE);
                listItemEntities.add(item);
                for (NewsListItemEntity inLiveListBean : inLiveList) {
                    // On-air rows are tagged 201 and replay rows 202, separately from the two
                    // header tags the adapter defines.
                    inLiveListBean.setOwnType(201);
                    listItemEntities.add(inLiveListBean);
                }
            }
            //如果回放列表不为空
            if (!CollectionUtils.isEmptyList(livedList)){
                NewsListItemEntity item = new NewsListItemEntity();
                item.setOwnType(LiveListAdapter.REPLAY_TYPE);
                listItemEntities.add(item);
            }
        }
        if (!CollectionUtils.isEmptyList(livedList)) {
            for (NewsListItemEntity livedListBean : livedList) {
                livedListBean.setOwnType(202);
                listItemEntities.add(livedListBean);
            }
        }
    }

    /**
     * 关闭下拉刷新view
     */
    private void finishLoad() {
        // Nothing is touched once the activity is finishing.
        if (isFinishing()) return;
        StatusViewManager.getInstance().hideCurrent(this);
        if (superRecyclerView == null) return;
        superRecyclerView.setRefreshing(false);
        superRecyclerView.resetState();
    }

    /**
     * 错误显示空视图
     */
    private void showEmptyView() {
        if (superRecyclerView == null) return;
        // When rows are already shown, only a toast appears, so a failed or empty refresh keeps
        // the existing list.
        if (liveAdapter != null && liveAdapter.getDataList().size() > 0) {
            ToastUtils.showToast(LiveListActivity.this, R.string.stay);
        } else {
            if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
                superRecyclerView.showNetworkError();
            } else {
                superRecyclerView.showEmptyText(LiveListActivity.this.getString(R.string.no_content));
            }
        }
    }

    @Override
    protected void onDestroy() {
        try{
            // clear disposes every tracked request so its callbacks stop. Any exception is only
            // printed, so super.onDestroy still runs.
            if (compositeDisposable != null) compositeDisposable.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
        // The status view is hidden after super.onDestroy as well, in case a request never reached
        // finishLoad.
        StatusViewManager.getInstance().hideCurrent(this);
    }

}
