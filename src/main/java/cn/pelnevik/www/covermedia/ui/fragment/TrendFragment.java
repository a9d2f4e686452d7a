/*
 * Loads an account's published dynamics page by page and drives video autoplay over the list.
 * loadData posts the cursor to /topic/getDynamicList. Its callback replaces or appends rows and,
 * after a refresh, schedules a check that binds the autoplay helper to the RecyclerView. The same
 * check also runs whenever scrolling stops. Bus handlers patch comment counts, like state and
 * deletions in the loaded rows. Lifecycle and visibility callbacks forward to the helper, which
 * shares the userVisible flag with onResume.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.listener.NewsListView;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.VideoAutoPlayManager;
import cn.pelnevik.www.covermedia.ui.adapter.MyTrendIssumeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DynamicItemUtils;

import com.bingtuan.android.app.R;

import d.h.a.player.PlayerManager;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendFragment extends BaseIssueFragment {
    MyTrendIssumeAdapter adapter;
    private int pageType;

    /**
     * Created with the fragment; init runs in onCreate and onDestroy releases it, so it lives as
     * long as the fragment.
     */
    private NewsListView autoPlayHelper = new VideoAutoPlayManager();
    private boolean userVisible = false;
    /**
     * The first successful refresh forces userVisible to true, so the next onResume also calls the
     * helper even if no visibility hint has arrived.
     */
    private boolean firstLoad = true;

    public static BaseIssueFragment newInstance(String title,long issueId, int pageType) {
        TrendFragment fragment = new TrendFragment();
        fragment.setIssue(title,issueId);
        fragment.setPageType(pageType);
        return fragment;
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return mRecylerView;
    }

    @Override
    public void initView(View view) {
        LogUtils.i("zhubo","initView");
        // The adapter is set before super.initView, since the base setup may use the list's
        // adapter.
        adapter = new MyTrendIssumeAdapter(mRecylerView,mIssueId,this);
        mRecylerView.setAdapter(adapter);
        super.initView(view);
        //添加视频播放
        mRecylerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                //停止滚动
                if (scrollState == 0) {
                    autoPlayHelper.bindScroll(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void loadData(boolean isRefresh) {
        super.loadData(isRefresh);

        HashMap<String,Object> map = new HashMap<>();
        // An id of 0 sends no account_id at all rather than a zero value.
        if (mIssueId != 0){
            map.put("account_id", mIssueId);
        }
        map.put("page_size", 20);
        map.put("last_data_id", mPageIndex);

        if (mRecylerView == null) {
            return;
        }
        if (isRefresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.stopRefresh();
        }
        HttpManager.getInstance().postData("/topic/getDynamicList", map, PublishedDynamicEntity.class, new HttpCallback<HttpResultEntity<PublishedDynamicEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> result) {
                super.onSuccess(result);
                // Late responses are dropped once the fragment or activity is finishing or the
                // list view is gone.
                if (isFinishing()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || mRecylerView == null) {
                    return;
                }
                finishRefresh(isRefresh);
                if (result != null && result.getObject() != null) {
                    if (isRefresh) {
                        adapter.dataRefresh(result.getObject().getList());
                        if (firstLoad){
                            userVisible = true;
                            firstLoad = false;
                        }
                        // The 200 ms delay lets the refreshed rows lay out before the helper
                        // inspects the visible items.
                        scheduleScrollCheck(200);
                    } else {
                        adapter.dataMore(result.getObject().getList());
                    }
                    // The cursor only moves forward on a positive last_data_id; 0 keeps the
                    // previous value.
                    if (result.getObject().getLast_data_id() > 0) {
                        mPageIndex = result.getObject().getLast_data_id();
                    }
                }
                // The empty view depends on the whole adapter list, so an empty load-more page
                // keeps existing rows.
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mRecylerView.showEmptyView(getString(R.string.text_empty_of_trend),R.mipmap.ic_foucus_empty_view);
                } else {
                    mRecylerView.hideStatusView();
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || mRecylerView == null) {
                    return;
                }
                finishRefresh(isRefresh);
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mRecylerView.showErrorView(getContext().getString(R.string.text_empty_of_trend));
                }
            }

        });
    }

    @Override
    public boolean onBackPressed() {
        // Resets the helper and releases the shared player before returning false from the
        // back-press handler.
        autoPlayHelper.reload();
        PlayerManager.getInstance().release();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoPlayHelper.init(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoPlayHelper.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Only type 1 events apply. ADD_COMMENT adds one, any other code subtracts one, and only
        // the first item with a matching dynamic id is changed.
        if (event.getType() == 1 && !CollectionUtils.isEmptyList(adapter.getDataList())) {
            for (DynamicItemEntity item : adapter.getDataList()) {
                if (item != null && event.getId() == item.getDynamic_id()) {
                    item.setComment_num(event.event_code == CommentModifyEvent.ADD_COMMENT ? item.getComment_num() + 1 : item.getComment_num() - 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {
        adapter.removeItemById(event.dynamicId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event) {
        // Unlike the count change above, this sets the absolute comment number, and the adapter is
        // notified even if no item matched.
        if (!CollectionUtils.isEmptyList(adapter.getDataList())) {
            for (DynamicItemEntity item : adapter.getDataList()) {
                if (item != null && event.dynamicId == item.getDynamic_id()) {
                    item.setComment_num(event.commentNumber);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event) {
        // For type 1 events the like count is set to the event's count in both branches; only the
        // liked flag differs, 1 when the status is true and 0 otherwise.
        if (event.getType() == 1 && !CollectionUtils.isEmptyList(adapter.getDataList())) {
            for (DynamicItemEntity item : adapter.getDataList()) {
                if (item != null && event.getId() == item.getDynamic_id()) {
                    if (event.isStatus()) {
                        item.setLike_num((int) event.getCount());
                        item.setIs_like_oped((byte) 1);
                    } else {
                        item.setLike_num((int) event.getCount());
                        item.setIs_like_oped((byte) 0);
                    }
                    // Rebinding just the matched item avoids redrawing the whole list.
                    DynamicItemUtils.rebindDynamicItem(item, adapter);
                    break;
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        autoPlayHelper.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            autoPlayHelper.onPause();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            autoPlayHelper.onPause();
        } else {
            autoPlayHelper.onResume();
        }
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public NewsListView getAutoPlayHelper() {
        return autoPlayHelper;
    }

    /**
     * mRecylerView is read when the task runs, not when it is posted, so the check binds whichever
     * list is current after the delay.
     */
    public void scheduleScrollCheck(long delay) {
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                autoPlayHelper.bindScroll(mRecylerView.getRecyclerView());
            }
        }, delay);
    }
}
