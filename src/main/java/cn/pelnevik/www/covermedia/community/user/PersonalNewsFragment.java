/*
 * Shows an account's news items in a grid, fetched from "getPersonalNews" with a type, source type
 * and source id set by the factory. initView does not call super.initView, so it attaches its own
 * adapter and listeners, adds no spacing decoration, and starts a first load only when autoRefresh
 * is set. loadData sends the shared lastId as last_data_id, which refresh() has already zeroed.
 * Its callbacks then replace or append rows and show the empty or error view from the adapter's
 * list. Delete events are received but cause no reload.
 */
package cn.pelnevik.www.covermedia.community.user;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalNewsFragment extends BaseIssueFragment {
    NewsListRecyclerAdapter newsAdapter;
    /**
     * type, sourceId and sourceType are sent as they stand, so 0 goes out unless a setter changed
     * them.
     */
    private int type = 0;
    private int sourceId = 0;
    private int sourceType = 0;
    /**
     * When false, nothing loads until a pull-to-refresh, a retry or onRefresh2 calls refresh().
     */
    private boolean autoRefresh = true;

    /**
     * Same as newInstanceWithFlag with a first load on view creation.
     */
    public static BaseIssueFragment newInstance(String userName, int sourType, int sourceId, int type, long accountId) {
        return newInstanceWithFlag(userName, sourType, sourceId, type, accountId, true);
    }

    /**
     * The refreshed flag becomes autoRefresh; all values live in fields, with no arguments bundle.
     */
    public static BaseIssueFragment newInstanceWithFlag(String userName, int sourType, int sourceId, int type, long accountId, boolean refreshed) {
        PersonalNewsFragment fragment = new PersonalNewsFragment();
        fragment.setAccountInfo(userName, accountId);
        fragment.setSourceType(sourType);
        fragment.setSourceId(sourceId);
        fragment.setType(type);
        fragment.setAutoRefresh(refreshed);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Kinds 39 and 40 take one span, and every other kind, or a null item, takes the whole
        // row. With a span count of 2, two kind 39 items share a row while a kind 1 item fills one
        // alone. Before the adapter exists, the lookup answers 1.
        mRecylerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mRecylerView == null || newsAdapter == null) {
                    return 1;
                }
                GridLayoutManager layoutManager = (GridLayoutManager) mRecylerView.getRecyclerView().getLayoutManager();
                NewsListItemEntity newsListItemEntity = newsAdapter.getDataList().get(position);
                if (newsListItemEntity != null) {
                    switch (newsListItemEntity.getKind()) {
                        case 39:
                        case 40:
                            return 1;
                        default:
                            return layoutManager.getSpanCount();
                    }
                }
                return layoutManager.getSpanCount();
            }
        });
        // Rows show praise counts and hide bottom info.
        newsAdapter = new NewsListRecyclerAdapter(mRecylerView, null)
                .setShowPraiseCount(true).setShowBottomInfo(false);
        newsAdapter.setFromWhere(new DetailFromWhereEntity(5));
        mRecylerView.setAdapter(newsAdapter);
        // These listeners repeat the base class's wiring, since super.initView is not called:
        // pull-to-refresh also posts IssueRefreshEvent, and retry does not.
        mRecylerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                refresh();
                EventBus.getDefault().post(new IssueRefreshEvent());
            }
        });
        mRecylerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        if (autoRefresh) {
            refresh();
        }
    }

    @Override
    protected void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        Map<String, Object> params = new HashMap<String, Object>();
        // Unlike the comment list, account_id is sent even when 0, and last_data_id is sent on
        // refresh too, as 0 after refresh() reset lastId.
        params.put("account_id", accountId);
        params.put("type", type);
        params.put("last_data_id", lastId);
        params.put("source_type", sourceType);
        params.put("source_id", sourceId);
        params.put("page_size", pageSize);
        if (mRecylerView == null) {
            return;
        }
        if (isRefresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getPersonalNews",
                params,
                NewsListItemEntity.class,
                new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListItemEntity> newsListItemEntityHttpResultEntity) {
                        super.onSuccess(newsListItemEntityHttpResultEntity);
                        if (isFinishing()) {
                            return;
                        }
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (mRecylerView != null) {
                            finishRefreshing(isRefresh);
                            // A null result changes no rows, but the empty check below still runs
                            // on the current list.
                            if (newsListItemEntityHttpResultEntity != null && newsListItemEntityHttpResultEntity.getObject() != null) {
                                if (isRefresh) {
                                    newsAdapter.dataRefresh(newsListItemEntityHttpResultEntity.getObject().getList());
                                } else {
                                    newsAdapter.dataMore(newsListItemEntityHttpResultEntity.getObject().getList());
                                }
                                // Only a positive cursor replaces lastId; 0 keeps the old one for
                                // the next load-more.
                                if(newsListItemEntityHttpResultEntity.getObject().getLast_data_id() > 0){
                                    lastId = newsListItemEntityHttpResultEntity.getObject().getLast_data_id();
                                }
                            }
                            // Emptiness is judged on all loaded rows, so an empty later page keeps
                            // earlier rows visible.
                            if (CollectionUtils.isEmptyList(newsAdapter.getDataList())){
                                mRecylerView.showEmptyView(getString(R.string.text_empty_of_issue),
                                        R.mipmap.ic_foucus_empty_view);
                            } else {
                                mRecylerView.hideEmptyView();
                            }
                        }

                    }

                    @Override
                    protected void onFailure(int errNo, String errorMessage) {
                        super.onFailure(errNo, errorMessage);
                        if (isFinishing()) {
                            return;
                        }
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (mRecylerView != null) {
                            finishRefreshing(isRefresh);
                            // The error view appears only when no rows are loaded.
                            if (CollectionUtils.isEmptyList(newsAdapter.getDataList())){
                                mRecylerView.showErrorView(getContext().getString(R.string.text_empty_of_issue));
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Empty override: unlike the comment list, a deleted dynamic triggers no reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNewEvent(DynamicDeleteEvent event) {
    }

    /**
     * Read only in initView, so a change after the view is set up has no effect until the next
     * view creation.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
