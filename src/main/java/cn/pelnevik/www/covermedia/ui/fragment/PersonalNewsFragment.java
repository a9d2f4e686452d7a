/*
 * Loads one account's news page by page into a grid, filtered by source type, source id and a type
 * value. newInstanceWithAutoLoad stores these filters, and initView builds the adapter and span
 * rules. initView also wires pull-to-refresh, load-more and retry to reload or loadMore, and loads
 * at once unless autoLoad is false. loadData posts the filters with the cursor mPageIndex to
 * getPersonalNews. Its callback replaces or appends rows, advances the cursor and switches between
 * the empty, error and list views.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalNewsFragment extends BaseIssueFragment {
    /**
     * The three filter values are sent as-is in every request; they are set by the factory or by
     * resetParams.
     */
    private int type = 0;
    private int sourceId = 0;
    private int sourceType = 0;

    NewsListRecyclerAdapter adapter;

    /**
     * When false, initView does not load, and the caller must call refreshData or reload later.
     */
    private boolean autoLoad = true;

    public static BaseIssueFragment newInstance(String title,  int sourceType, int sourceId, int type, long issueId) {
        // Same as newInstanceWithAutoLoad with autoLoad true, so the list loads as soon as its
        // view is built.
        return newInstanceWithAutoLoad(title, sourceType, sourceId, type, issueId, true);
    }
    public static BaseIssueFragment newInstanceWithAutoLoad(String title,  int sourceType, int sourceId, int type, long issueId, boolean autoLoad) {
        PersonalNewsFragment fragment = new PersonalNewsFragment();
        fragment.setIssue(title, issueId);
        fragment.setSourceType(sourceType);
        fragment.setSourceId(sourceId);
        fragment.setType(type);
        fragment.setAutoLoad(autoLoad);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // The span lookup is installed before the adapter exists, which is why it guards against a
        // null adapter and returns one span.
        mRecylerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mRecylerView == null || adapter == null) {
                    return 1;
                }
                GridLayoutManager layoutManager = (GridLayoutManager) mRecylerView.getRecyclerView().getLayoutManager();
                NewsListItemEntity item = adapter.getDataList().get(position);
                if (item != null) {
                    int kind = item.getKind();
                    // Kinds 39 and 40 take a single cell; every other row, including a null item,
                    // spans the full width reported by the layout manager.
                    if (kind == 39 || kind == 40) {
                        return 1;
                    }
                    return layoutManager.getSpanCount();
                }
                return layoutManager.getSpanCount();
            }
        });
        adapter = new NewsListRecyclerAdapter(mRecylerView, null).setShowPraiseCount(true).setShowBottomInfo(false).setDetailFrom(new DetailFromWhereEntity(5));
        mRecylerView.setAdapter(adapter);
        mRecylerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                reload();
                // Besides reloading, a pull-to-refresh is announced on the bus as an
                // IssueRefreshEvent; retry only reloads.
                EventBus.getDefault().post(new IssueRefreshEvent());
            }
        });
        mRecylerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        if (autoLoad) {
            reload();
        }
    }

    @Override
    protected void loadData(boolean isRefresh) {
        super.loadData(isRefresh);

        // mPageIndex is sent as last_data_id, a cursor into the list rather than a page number,
        // with 20 rows per page.
        HashMap<String,Object> map = new HashMap<>();
        map.put("account_id",mIssueId);
        map.put("type",type);
        map.put("last_data_id", mPageIndex);
        map.put("source_type", sourceType);
        map.put("source_id", sourceId);
        map.put("page_size", 20);
        // The map is built first, but nothing is sent if the view is already gone.
        if (mRecylerView == null) {
            return;
        }
        if (isRefresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.stopRefresh();
        }
        HttpManager.getInstance().postData("getPersonalNews", map, NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListItemEntity> result) {
                super.onSuccess(result);
                // Both guards drop a late response once the fragment or its activity is finishing
                // or the view is gone, so nothing is touched after teardown.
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
                    } else {
                        adapter.dataMore(result.getObject().getList());
                    }
                    // The cursor advances only on a positive id; a response with 0 leaves it
                    // unchanged, so the next loadMore repeats the same cursor.
                    if (result.getObject().getLast_data_id() > 0) {
                        mPageIndex = result.getObject().getLast_data_id();
                    }
                }
                // The empty view is decided from the adapter's whole list, so a load-more that
                // returns nothing keeps earlier rows visible.
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mRecylerView.showEmptyView(getString(R.string.text_empty_of_issue),R.mipmap.ic_foucus_empty_view);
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
                // On failure the error view appears only when no rows are shown; otherwise the
                // existing rows stay.
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mRecylerView.showErrorView(getContext().getString(R.string.text_empty_of_issue));
                }
            }

        });
    }

    /**
     * An empty override, so deletion events leave this list unchanged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {

    }

    public void clearData() {
        // The adapter is null until initView runs, so clearing before then does nothing.
        if (adapter == null) {
            return;
        }
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only the three filters are stored, and title and issueId are not applied. The list is
     * emptied but no request is sent, so a reload must follow for new rows to appear.
     */
    public void resetParams(String title, int sourceType, int sourceId, int type, long issueId) {
        setSourceType(sourceType);
        setSourceId(sourceId);
        setType(type);
        clearData();
    }
    public void refreshData(){
        reload();
    }
}
