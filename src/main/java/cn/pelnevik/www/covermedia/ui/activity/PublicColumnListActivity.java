/*
 * Shows the articles of one column that arrive as a NewsListItemEntity intent extra. initViews
 * titles the toolbar, wires the adapter and listeners, and requests the first page.
 * requestDataFromServer posts getColumnSubjects with column_id, page_size and last_data_id. A
 * last_data_id of 0 selects the refresh path, which replaces the list; any other value selects the
 * load-more path, which appends to it. Failures and empty answers either show the empty view or
 * end paging with a single marker item. Tapping a row opens the article and clears its red mark.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.decoration2.SectionDividerDecoration2;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.PublicColumnListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公共账户文章列表
 */
public class PublicColumnListActivity extends BaseActivity implements SuperRecyclerView.OnItemClickListener, SuperRecyclerView.OnSuperRecyclerListener {

    private static final String PARAM_KEY_SERVICE = "key_service";

    /**
     * Puts the entity in the intent as a serializable extra, which initParams reads back under the
     * same key.
     */
    public static void invoke(Context context, NewsListItemEntity param) {
        Intent intent = new Intent(context, PublicColumnListActivity.class);
        intent.putExtra(PARAM_KEY_SERVICE, param);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;

    @BindView(R.id.public_column_list_view)
    SuperRecyclerView recyclerView;

    private NewsListItemEntity param;
    private PublicColumnListAdapter adapter;

    private final int PAGE_SIZE = 20;

    private List<NewsListItemEntity> data = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_public_column_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without the extra there is no column to load, so the screen closes.
        param = (NewsListItemEntity) getIntent().getSerializableExtra(PARAM_KEY_SERVICE);
        if (param == null) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle(param.getName());
        adapter = new PublicColumnListAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new SectionDividerDecoration2(this));
        recyclerView.setOnSuperRecyclerInterface(this);
        recyclerView.setOnSuperRecyclerItemClickInterface(this);
        // Passing 0 asks for the first page and sets the spinner rather than the footer loader.
        requestDataFromServer(0);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The upper bound excludes the last entry of data; with 20 entries, positions 0 to 18 open
        // an article and 19 is ignored.
        if (position >= 0 && position < data.size() - 1) {
            NewsListItemEntity model = data.get(position);
            model.setHideSubscribe(false);
            NewsDetailHelper.openDetailDefault(PublicColumnListActivity.this, data.get(position), new DetailFromWhereEntity(0));
            // The red mark is cleared after the detail opens, and notifyItemChanged redraws only
            // that row.
            model.setHas_red(false);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRefresh() {
        requestDataFromServer(0);
    }

    public void onEmpty() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * For time 0 the map holds column_id from the entity, page_size 20 and last_data_id 0, sent as
     * a raw HashMap.
     */
    private HashMap getRequestParam(long time){
        HashMap param = new HashMap();
        param.put("column_id",this.param.getColumn_id());
        param.put("page_size",PAGE_SIZE);
        param.put("last_data_id", time);
        return param;
    }

    private void requestDataFromServer(final long lastDataId){
        // The default status overlay is shown before posting; the callback's onFinish hides it
        // again.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        if (lastDataId == 0) {
            recyclerView.setRefreshing(true);
        } else {
            recyclerView.showLoadMoreView();
        }
        HttpManager.getInstance().postData("getColumnSubjects", getRequestParam(lastDataId), NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // The captured lastDataId picks the outcome: a failed first page shows the empty
                // view, while a failed later page only ends paging.
                if (lastDataId == 0) {
                    showEmpty();
                } else {
                    hideMore();
                }
            }


            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(PublicColumnListActivity.this);
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListItemEntity> model) {
                super.onSuccess(model);
                // The same captured lastDataId decides whether the answer replaces or extends the
                // list.
                if (lastDataId == 0) {
                    handleRefreshResult(model);
                } else {
                    handleLoadMoreResult(model);
                }
            }
        });
    }

    /**
     * A usable answer: status 0 with a body.
     */
    private boolean checkResponse(HttpResultEntity<NewsListItemEntity> model) {
        return model != null && model.getStatus() == 0 && model.getObject() != null;
    }

    private void handleRefreshResult(HttpResultEntity<NewsListItemEntity> model){
        // Only a usable answer with a non-empty list counts. The data field then points at the
        // response list, the list ends with the marker via hideMore, and the spinner stops.
        if (checkResponse(model) && model.getObject().getList() != null &&
                model.getObject().getList().size() != 0) {
            data = model.getObject().getList();
            adapter.dataRefresh(data);
            hideMore();
            hideEmpty();
        } else {
            showEmpty();
        }
    }

    private void handleLoadMoreResult(HttpResultEntity<NewsListItemEntity> model){
        if (checkResponse(model) && model.getObject().getList() != null &&
                model.getObject().getList().size() != 0) {
            // An appended page keeps paging open; an empty or unusable page ends it.
            recyclerView.stopLoadMore();
            adapter.dataMore(model.getObject().getList());
        } else {
            hideMore();
        }
    }

    private void showEmpty() {
        // The message comes from the no_article_yet string; hideMore adds its marker only if the
        // adapter already has items.
        recyclerView.showEmptyView(getResources().getString(R.string.no_article_yet));
        recyclerView.setRefreshing(false);
        hideMore();
    }

    private void hideEmpty() {
        recyclerView.setRefreshing(false);
        recyclerView.hideEmptyView();
    }

    private void showMore() {
        recyclerView.setLoadMore(true);
        recyclerView.showLoadMoreView();
    }

    private void hideMore() {
        recyclerView.stopLoadMore();
        recyclerView.setLoadMore(false);
        // append a "no more" footer item once
        if (adapter.getItemCount() > 0 &&
                adapter.getDataList().get(adapter.getItemCount() - 1).getType() != -10031) {
            NewsListItemEntity tag = new NewsListItemEntity();
            tag.setType(-10031);
            List<NewsListItemEntity> list = new ArrayList<>();
            list.add(tag);
            adapter.dataMore(list);
        }
    }
}
