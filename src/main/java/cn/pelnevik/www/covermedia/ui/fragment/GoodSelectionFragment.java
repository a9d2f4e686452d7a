/*
 * Shows a grid of topic items from "/topic/favored" with cursor paging. initView sets up the grid,
 * divider and pull and load-more listener, then calls refresh for the first page. refresh sends
 * only the page size and replaces the adapter data. loadMore also sends the cursor and appends.
 * Both store the response's last_data_id in lastDataId, so a load-more continues from the newest
 * successful response. updateViewState picks content, no-network or empty display after a refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;
import cn.pelnevik.www.covermedia.decoration2.ListDividerDecoration;
import cn.pelnevik.www.covermedia.ui.adapter.GoodSelectionGridAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

public class GoodSelectionFragment extends ContentFragment {
    /**
     * Created in initView; the callbacks null-check it because responses can arrive at any time.
     */
    private GoodSelectionGridAdapter adapter;
    /**
     * Paging cursor shared by refresh and loadMore; it stays 0 until a response with items
     * arrives, so an early load-more sends last_data_id 0.
     */
    private int lastDataId;
    /**
     * Sent as page_size on every request, both refresh and load-more.
     */
    private final int pageSize = 15;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        recyclerView.setGridLayoutManager(null);
        adapter = new GoodSelectionGridAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // Items are separated by a 12dp divider in a light fill colour.
        recyclerView.setItemDecoration(new ListDividerDecoration(getContext(),
                (int) DensityUtils2.dp2px(12.0F), Color.parseColor("#F6F8FD")));

        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        // Starts the first load as soon as the views are set up, without waiting for a pull
        // gesture.
        refresh();
    }

    public void loadMore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        // Cursor from the last page with items; the server continues after it.
        params.put("last_data_id", lastDataId);
        // The load-more footer is started before the request and finished in both onSuccess and
        // onFailure.
        if (recyclerView != null)
            recyclerView.startLoadMore();
        HttpManager.getInstance().postData("/topic/favored", params, GoodSelectionEntity.class,
                new HttpCallback<HttpResultEntity<GoodSelectionEntity>>() {
                    @Override
                    protected void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        // Callbacks that arrive while the host is finishing leave the views
                        // untouched.
                        if (isFinishing()) return;
                        if (recyclerView != null)
                            recyclerView.finishLoadMore();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<GoodSelectionEntity> result) {
                        super.onSuccess(result);
                        if (isFinishing()) return;
                        if (recyclerView != null)
                            recyclerView.finishLoadMore();
                        // An empty or missing list changes neither the cursor nor the adapter, so
                        // the next load-more asks for the same cursor again.
                        if (result != null && result.getObject() != null && !CollectionUtils.isEmptyList(result.getObject().getDynamic())) {
                            GoodSelectionEntity entity = result.getObject();
                            lastDataId = entity.getLast_data_id();
                            if (adapter != null) {
                                adapter.dataMore(entity.getDynamic());
                            }
                        }
                    }
                });
    }

    public void refresh() {
        HashMap<String, Object> param = new HashMap<>();
        // No last_data_id is sent, so the server returns the first page whatever the current
        // cursor is.
        param.put("page_size", pageSize);

        if (recyclerView != null) {
            recyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("/topic/favored", param, GoodSelectionEntity.class,
                new HttpCallback<HttpResultEntity<GoodSelectionEntity>>() {
                    @Override
                    protected void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        if (isFinishing()) return;
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                            // After a failed refresh the view state is re-evaluated, so an empty
                            // list shows the no-network or empty message instead of a blank grid.
                            updateViewState();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<GoodSelectionEntity> result) {
                        super.onSuccess(result);
                        if (isFinishing()) return;
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        // A non-zero status or an empty list keeps the old rows; only the view
                        // state below is updated.
                        if (result != null && result.getObject() != null && result.getStatus() == 0
                                && !CollectionUtils.isEmptyList(result.getObject().getDynamic())) {
                            GoodSelectionEntity entity = result.getObject();
                            lastDataId = entity.getLast_data_id();
                            List<DynamicItemEntity> models = entity.getDynamic();
                            if (recyclerView != null && adapter != null) {
                                adapter.dataRefresh(models, true);
                            }
                        }
                        // Runs on every successful refresh, even when the rows were kept.
                        updateViewState();
                    }
                });
    }

    /**
     * Checks in order: any rows show content; otherwise, offline shows the no-network view;
     * otherwise the empty text. For example, a failed first refresh while offline leaves 0 rows
     * and not connected, so showNoNetwork is called.
     */
    private void updateViewState() {
        if (recyclerView == null) return;
        if (adapter.getDataList().size() > 0) {
            recyclerView.showContent();
        } else if (!NetworkUtils.isConnected(FMApplication.getAppContext())) {
            recyclerView.showNoNetwork();
        } else {
            recyclerView.showEmpty(getContext().getString(R.string.topic_channel_good_selection_empty));
        }
    }
}
