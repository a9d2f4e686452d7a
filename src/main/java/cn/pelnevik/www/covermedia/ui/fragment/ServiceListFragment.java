/*
 * A channel page that lists service columns fetched from "/getAllColumn" in a vertical list with
 * pull-to-refresh. Every load path (initView, loadData, becoming visible, the swipe gesture and
 * childScrollToRefresh through refreshList) ends in loadColumns. The showInGroup flag from the
 * arguments is sent with the request and also picks how the response becomes list items: one
 * header and one column entry per group, or one entry holding all columns. A failed, null or empty
 * result swaps the list for the empty message view, and item clicks are routed through
 * NewsItemRouter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.NewsItemRouter;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsServiceAdapter;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceListFragment extends ChannelBaseFragment implements NewsServiceAdapter.ItemClickListener {

    @BindView(R.id.live_list)
    RecyclerView mServiceList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView emptyMessageView;

    private NewsServiceAdapter adapter;
    private List<NewsListItemEntity> items;
    /**
     * Defaults to true; initParams may override it from the arguments, and the same value drives
     * both the request and the item builder.
     */
    private boolean showInGroup = true;

    /**
     * Only the channel is stored, so a page built here always keeps showInGroup at its default of
     * true.
     */
    public static ServiceListFragment newInstance(ChannelEntity channel){
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onBecomeVisible() {
        // Scrolls back to the top before reloading, so a refresh starts from the first item.
        mServiceList.scrollToPosition(0);
        loadColumns();
    }

    @Override
    public void childScrollToRefresh() {
        super.childScrollToRefresh();
        // The spinner is shown before refreshList, which reloads through onBecomeVisible.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    private void loadColumns() {
        // The spinner is shown for every request, and onFinish hides it again.
        swipeRefreshLayout.setRefreshing(true);

        HttpManager.getInstance().postData("/getAllColumn", buildRequestParams(),
                NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
                    @Override
                    protected void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                        showEmptyView();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
                        super.onSuccess(result);
                        // An empty view is shown when the result or its object is null, or when
                        // the built list is empty; the list view is shown first and then swapped
                        // back in the empty case.
                        if (result != null && result.getObject() != null) {
                            showListView();
                            // The built list is kept in items as well as handed to the adapter.
                            items = showInGroup ? buildGroupItems(result.getObject()) : buildColumnItems(result.getObject().getColumns());
                            if (!ListUtils.isNullOrEmpty(items)) {
                                adapter.setItems(items);
                                return;
                            }
                         }
                        showEmptyView();
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        loadColumns();
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(cn.pelnevik.lib.record.R.color.colorSwipe);
        // Pulling down reloads directly, without scrolling to the top.
        swipeRefreshLayout.setOnRefreshListener(() -> loadColumns());
    }

    private void showEmptyView() {
        mServiceList.setVisibility(View.GONE);
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyHint(getResources().getString(R.string.service_empty_txt));
        emptyMessageView.setRefreshImage(R.mipmap.ic_refresh_large);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.service_list_fragment;
    }

    @Override
    public void refreshList() {
        // A refresh is the same as becoming visible: scroll to the top and reload.
        onBecomeVisible();
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            showInGroup = getArguments().getBoolean("EXTRA_SERVICE_LIST_SHOW_IN_GROUP", true);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Without a context the adapter stays null and no request is made here.
        if (getContext() == null) {
            return;
        }
        // Starts with no items; setItems fills it once a response arrives.
        adapter = new NewsServiceAdapter(getContext(), null);
        adapter.setItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mServiceList.setLayoutManager(layoutManager);
        mServiceList.setAdapter(adapter);

        initRefreshLayout();
        loadColumns();
    }


    /**
     * Each group yields two items: a -111 item titled with the group name, then a -112 item
     * holding that group's columns. For example, groups A and B give four items: A header, A
     * columns, B header, B columns. A null result or no groups gives an empty list.
     */
    private List<NewsListItemEntity> buildGroupItems(NewsListEntity result) {

        List<NewsListItemEntity> items = new ArrayList<>();
        if (result == null || ListUtils.isNullOrEmpty(result.getGroups())) {
            return items;
        }

        for (NewsListEntity item : result.getGroups()) {
            NewsListItemEntity headerEntity = new NewsListItemEntity();
            headerEntity.setOwnType(-111);
            headerEntity.setTitle(item.getGroup_name());

            items.add(headerEntity);
            NewsListItemEntity listItemEntity = new NewsListItemEntity();
            listItemEntity.setOwnType(-112);
            listItemEntity.setService_list_in_group(item.getColumns());

            items.add(listItemEntity);
        }

        return items;
    }

    /**
     * Always returns one -112 item that holds a new list copied from all columns.
     */
    private List<NewsListItemEntity> buildColumnItems(List<NewsListItemEntity> columns) {
        List<NewsListItemEntity> items = new ArrayList<>();
        NewsListItemEntity listItemEntity = new NewsListItemEntity();
        listItemEntity.setOwnType(-112);
        listItemEntity.setService_list_in_group(new ArrayList<>(columns));

        items.add(listItemEntity);
        return items;
    }

    private HashMap<String, Object> buildRequestParams() {
        HashMap<String, Object> params = new HashMap<>();
        // The channel id sent is fixed at 1, whichever channel this page was created with.
        params.put("channel_id", 1);
        params.put("show_in_group", showInGroup);
        return params;
    }

    private void showListView() {
        mServiceList.setVisibility(View.VISIBLE);
        emptyMessageView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(NewsListItemEntity item) {
        // A null item, or a page no longer attached to a context, is ignored.
        if (item == null || getContext() == null) {
            return;
        }
        NewsItemRouter.openNewsItem(getContext(), item);
    }
 }
