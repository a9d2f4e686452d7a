/*
 * Shows the news of one column in a pull-to-refresh list with load-more paging and inline video
 * autoplay; the column arrives as a serialized NewsListItemEntity. initParams reads that item.
 * initViews sets up the list player controller and the adapter, wires refresh and load-more to
 * loadData, and starts a first refresh. loadData posts to getColumnsNews. The shared isRefreshing
 * flag chooses between replacing the list (with banner and columns) and appending a page, and
 * lastNewsId carries the paging cursor between calls.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnActivity extends BaseActivity {
    /**
     * Intent extra key. Its value must be a NewsListItemEntity, because initParams casts it and
     * initViews calls its getters with no null check.
     */
    public static final String BUNDLE_NEWS_ITEM = "bundle_news_item";

    /**
     * Mode of the current request: true replaces the list, false appends to it. It is set before
     * each loadData call, and the callbacks read it as it stands when the response arrives.
     */
    private boolean isRefreshing;
    /**
     * Stays true until the first successful refresh; the update count appears only on later
     * refreshes.
     */
    private boolean isFirstLoad;
    /**
     * Sent as news_id on load-more. Only a positive last_news_id from a response replaces it.
     */
    protected long lastNewsId;  //列表下拉加载最后一项

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    private NewsListItemEntity newsListItemEntity;
    private NewsListRecyclerAdapter adapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_column;
    }

    /**
     * Starts in refresh mode, so the first load replaces the list and skips the update count.
     */
    public ColumnActivity() {
        isRefreshing = true;
        isFirstLoad = true;
    }

    @Override
    protected void initParams() {
        super.initParams();
        newsListItemEntity = (NewsListItemEntity) getIntent().getSerializableExtra(BUNDLE_NEWS_ITEM);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list player has autoplay on, no auto-advance, keeps playing while scrolling, uses a
        // minimum visible ratio of one third, and runs on the same recycler view as the adapter.
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(mRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334f)
                .buildForActivity(this);
        adapter = new NewsListRecyclerAdapter(mRecyclerView,null)
                .setDetailFromWhere(new DetailFromWhereEntity(53, newsListItemEntity.getColumn_id()));

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.SuperRecyclerInterface() {
            @Override
            public void onLoadMore() {
                isRefreshing = false;
                loadData();
            }

            @Override
            public void onRefresh() {
                isRefreshing = true;
                loadData();
            }


        });
        mToolBarLayout.setMyTitle(newsListItemEntity.getName());
        mRecyclerView.setRefreshing(true);
        isRefreshing = true;
        loadData();
    }


    /**
     * Builds a request for one page of 15 items. A refresh sends news_id 0 and operation_type 0;
     * load-more sends the stored lastNewsId and operation_type 1. Example: after a response with
     * last_news_id 812, the next load-more posts news_id 812, while a pull-to-refresh still posts
     * 0.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_size", 15);
        params.put("news_id", isRefreshing ? 0 : lastNewsId);
        params.put("column_id", newsListItemEntity.getColumn_id());
        params.put("operation_type", isRefreshing ? 0 : 1);
        // Load-more shows the footer. A refresh first calls notifyCtrlStop and shows the header,
        // and notifyCtrlStart runs only after the refreshed items are in the adapter.
        if (!isRefreshing) {
            mRecyclerView.startLoadMore();
        } else {
            notifyCtrlStop();
            mRecyclerView.setRefreshing(true);
        }

        HttpManager.getInstance().postData("getColumnsNews", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> t) {
                super.onSuccess(t);
                // A response for a finishing screen is dropped before any view is touched.
                if (isFinishing()) {
                    return;
                }
                // The indicator for the current mode stops before parsing, so it stops even when
                // parsing throws into the catch below.
                if (isRefreshing) {
                    mRecyclerView.setRefreshing(false);
                } else {
                    mRecyclerView.finishLoadMore();
                }

                try {
                    if (t != null && t.getObject() != null) {
                        NewsListEntity newsListEntity = t.getObject();
                        // A zero or negative last_news_id keeps the previous cursor, so a further
                        // load-more sends the same news_id again.
                        if (newsListEntity.getLast_news_id() > 0) {
                            lastNewsId = newsListEntity.getLast_news_id();
                        }
                        if (isRefreshing) {
                            if (!isFirstLoad) {
                                // showUpdateCount compares the new list with the adapter's current
                                // list, so it must run before refreshWithBanner replaces the data.
                                mRecyclerView.showUpdateCount(newsListEntity.getList(), adapter.getDataList());
                            }
                            isFirstLoad = false;
                            List<NewsListItemEntity> dataList = newsListEntity.getList();
                            adapter.setColumnList(newsListEntity.getColumns());
                            adapter.refreshWithBanner(dataList,newsListEntity.getBanner(),true);
                            // Emptiness is checked on the adapter's list after the refresh, not on
                            // the response list.
                            if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                                mRecyclerView.showEmpty(FMApplication.getInstance().getString(R.string.no_article_yet));
                            } else {
                                mRecyclerView.hideEmpty();
                                //刷新之后再播放
                                notifyCtrlStart();
                            }
                        } else if (CollectionUtils.isEmptyList(newsListEntity.getList())) {
                            // An empty load-more page only shows a toast; the existing items stay.
                            ToastUtils.showToast(ColumnActivity.this,R.string.no_more, true);
                        } else {
                            adapter.dataMore(newsListEntity.getList());
                        }
                    } else {
                        // A null result keeps any existing items and shows the empty view only
                        // when nothing is listed yet.
                        if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                            mRecyclerView.showEmpty(FMApplication.getInstance().getString(R.string.no_article_yet));
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is printed and swallowed; the
                    // indicators were already stopped above.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                if (isFinishing()) {
                    return;
                }
                // A failure only stops the indicator: no empty view or message is shown, and
                // lastNewsId is unchanged.
                if (mRecyclerView != null) {
                    if (isRefreshing) {
                        mRecyclerView.setRefreshing(false);
                    } else {
                        mRecyclerView.finishLoadMore();
                    }
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Builds a combined list. It holds one placeholder item of own type 1 when lives is non-empty
     * and one of own type 6 when highLightlist is non-empty, then dataList, then toplist at the
     * end. The entries of lives and highLightlist are not copied. dataList must be non-null and is
     * changed in place.
     */
    private List<NewsListItemEntity> getColumnList(List<NewsListItemEntity> toplist,
                                             List<NewsListItemEntity> lives,
                                             List<NewsListItemEntity> highLightlist,
                                             List<NewsListItemEntity> dataList) {

        List<NewsListItemEntity> list = new ArrayList<NewsListItemEntity>();
        if (lives != null && lives.size() > 0) {
            NewsListItemEntity item = new NewsListItemEntity();
            item.setOwnType(1);
            list.add(item);
        }

        if (highLightlist != null && highLightlist.size() > 0) {
            NewsListItemEntity item = new NewsListItemEntity();
            item.setOwnType(6);
            list.add(item);
        }

        // Drops every null entry from dataList before the loop.
        dataList.removeAll(Collections.singleton(null));

        if (!CollectionUtils.isEmptyList(dataList)) {
            // Removes items of own type 1 or 6 so they don't repeat the placeholders. The i--
            // after a removal revisits the index the next element moved into. Example: for [A(type
            // 1), B(type 0)], A is removed at i=0, i goes to -1 and then 0, and B is checked.
            for (int i = 0; i <dataList.size() ; i++) {
                NewsListItemEntity m= dataList.get(i);
                if (m != null) {
                    if (m.getOwnType() == 1) {
                        dataList.remove(m);
                        i--;
                    }
                    if (m.getOwnType() == 6) {
                        dataList.remove(m);
                        i--;
                    }
                }
            }
            list.addAll(dataList);
        }

        if (!CollectionUtils.isEmptyList(toplist)) {
            list.addAll(toplist);
        }
        return list;
    }

}
