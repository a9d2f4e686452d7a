/*
 * Loads the service columns for channel 1 from /getAllColumn and turns them into adapter rows with
 * buildItems. It shows the empty view when nothing comes back and the content view otherwise. Pull
 * to refresh and the first display both call loadData, and load-more is off. Every callback
 * returns early once the fragment is finishing or its binding is gone, because onDestroyView nulls
 * the binding while a request may still be answering.
 */
package cn.pelnevik.www.covermedia.fragment;

import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.adapter.ServiceListAdapter;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.databinding.FragmentServiceBinding;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The service tab of the home screen: the service columns from "/getAllColumn", one titled row
 * per group (or a single row when the server sends no groups), closed by the "more services"
 * row. Pull down reloads them.
 */
public class ServiceFragment extends BaseRecyclerFragment {

    /**
     * The row types are negative, so these list-only rows can be told apart from the adapter's
     * other item types.
     */
    private static final int TYPE_MORE = -110;
    private static final int TYPE_GROUP_TITLE = -111;
    private static final int TYPE_GROUP = -112;

    private FragmentServiceBinding binding;
    private ServiceListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        binding = FragmentServiceBinding.bind(rootView);
        binding.titleBar.setMyTitle(getString(R.string.text_tab_service));
        binding.titleBar.setBackVisible(false);

        SuperRecyclerView recyclerView = binding.rvService;
        adapter = new ServiceListAdapter(this, recyclerView);
        // Load-more is off because the whole column list comes in one response.
        recyclerView.setLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerInterface() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The spinner is turned on by hand because this first loadData is called directly, not
        // through onRefresh. onFinish turns it off again.
        recyclerView.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // show_in_group asks for grouped columns; buildItems still falls back to the flat columns
        // list when no groups arrive.
        params.put("channel_id", 1);
        params.put("show_in_group", true);
        HttpManager.getInstance().postData("/getAllColumn", params, NewsListEntity.class,
                new HttpCallback<HttpResultEntity<NewsListEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
                        super.onSuccess(result);
                        // The response can arrive after onDestroyView has nulled the binding, and
                        // touching the views then would throw.
                        if (isFinishing() || binding == null) {
                            return;
                        }
                        // A null result becomes a null list, which the empty check below treats
                        // like a list with no rows.
                        List<NewsListItemEntity> items = result == null ? null : buildItems(result.getObject());
                        if (ListUtils.isNullOrEmpty(items)) {
                            binding.rvService.showEmptyView();
                            return;
                        }
                        adapter.dataRefresh(items);
                        binding.rvService.showContentView();
                    }

                    @Override
                    protected void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        if (isFinishing() || binding == null) {
                            return;
                        }
                        // Existing rows stay on screen after a failed refresh; the empty view
                        // appears only when there was nothing to keep.
                        if (adapter.getDataList().isEmpty()) {
                            binding.rvService.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        if (isFinishing() || binding == null) {
                            return;
                        }
                        // Runs after success or failure, so the spinner always stops once the
                        // request ends.
                        binding.rvService.setRefreshing(false);
                    }
                });
    }

    /**
     * Each group gives a title row and a row with its services; without groups all columns go in
     * one row. An empty list comes back when there is nothing to show.
     */
    private List<NewsListItemEntity> buildItems(NewsListEntity result) {
        List<NewsListItemEntity> items = new ArrayList<>();
        if (result == null) {
            return items;
        }
        if (!ListUtils.isNullOrEmpty(result.getGroups())) {
            for (NewsListEntity group : result.getGroups()) {
                // Groups without columns are skipped entirely, so no title row appears without the
                // row under it.
                if (ListUtils.isNullOrEmpty(group.getColumns())) {
                    continue;
                }
                NewsListItemEntity title = new NewsListItemEntity();
                title.setOwnType(TYPE_GROUP_TITLE);
                title.setTitle(group.getGroup_name());
                items.add(title);

                NewsListItemEntity row = new NewsListItemEntity();
                row.setOwnType(TYPE_GROUP);
                // Copies the columns into a new list, so the row does not share the response's
                // list object.
                row.setService_list_in_group(new ArrayList<>(group.getColumns()));
                items.add(row);
            }
        } else if (!ListUtils.isNullOrEmpty(result.getColumns())) {
            NewsListItemEntity row = new NewsListItemEntity();
            row.setOwnType(TYPE_GROUP);
            row.setService_list_in_group(new ArrayList<>(result.getColumns()));
            items.add(row);
        }
        // The more row is added only after real content. For example, two non-empty groups give
        // title, row, title, row, more (five rows), while no columns at all give an empty list and
        // the caller shows the empty view.
        if (!items.isEmpty()) {
            NewsListItemEntity more = new NewsListItemEntity();
            more.setOwnType(TYPE_MORE);
            items.add(more);
        }
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so late network callbacks can detect, through their binding check, that the
        // view is gone.
        binding = null;
    }
}
