/*
 * Shows the user's reading history as a paged list in a SuperRecyclerView, filled from the
 * "getHistoryList" endpoint, 20 items per page. initView builds the adapter, sends pull-to-refresh
 * to loadData and load-more to loadMore, then calls loadInitialData. loadInitialData starts a
 * background database read and the first request together. The page counter is shared by both
 * requests, and refreshAdapter keeps a late cache read from replacing newer network data. Results
 * go to the adapter on the main side and to DbManager on ThreadPoolManager threads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * 阅读历史
 */
public class NewsHistoryFragment extends BaseRecyclerFragment {

    /**
     * Assigned by NewsHistoryFragment_ViewBinding. loadData uses it without a null check, so it
     * must be bound before any refresh.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    private NewsListRecyclerAdapter newsAdapter;
    /**
     * Created in initView; loadCachedData posts through it, so it must exist before
     * loadInitialData.
     */
    private Handler mHandler;
    /**
     * Set true when a refresh starts and cleared once its network list reaches the adapter; after
     * that, the cache callback no longer refreshes the adapter.
     */
    private boolean refreshAdapter = true; //是否刷新adapter
    /**
     * Next page to ask for. Example: a refresh asks for 1 and, if items come back, sets 2; each
     * non-empty more-page then adds 1, and an empty page leaves it unchanged.
     */
    private int page = 1;

    /**
     * 加载初始缓存数据和在线新闻列表
     */
    private void loadInitialData() {
        // The stored list can appear first; the network result later replaces it.
        loadCachedData();
        loadData();
    }

    //加载更多新闻列表
    private void loadMore() {
        // Uses the current page. It only advances on a non-empty response, so a failed or empty
        // load is retried with the same number.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", 20);
        LogUtils.log("page: ", page + "");
        if (null != superRecyclerView) {
            superRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getHistoryList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Clears the load-more state; the adapter and page are left as they were.
                if (null != superRecyclerView) {
                    superRecyclerView.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> res) {
                super.onSuccess(res);
                // If the host is finishing, the result is ignored without touching the views, the
                // adapter or storage.
                if (isFinishing()) {
                    return;
                }

                if (res != null && res.getObject() != null && res.getObject().getList() != null) {
                    final List list = res.getObject().getList();
                    NewsListUtils.setSourceType(list, 1);//添加来源类型
                    // A non-empty page moves the counter on; an empty one shows the no_more toast
                    // instead.
                    if (!CollectionUtils.isEmptyList(list)) {
                        page++;
                    } else {
                        ToastUtils.showToast(getContext(), R.string.no_more, true);
                    }
                    if (null != superRecyclerView) {
                        superRecyclerView.finishLoadMore();
                    }
                    if (newsAdapter != null) {
                        // Appends the page to the rows already shown.
                        newsAdapter.dataMore(list);
                    }
                    // The page is handed to saveNewsListFrom2 on a pool thread, while a refresh
                    // uses replaceNewsListFrom2.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().saveNewsListFrom2(list);
                        }
                    });
                } else {
                    if (null != superRecyclerView) {
                        superRecyclerView.finishLoadMore();
                    }
                }
            }
        });
    }

    //加载缓存数据
    private void loadCachedData() {
        // The database read runs on a pool thread, and its result is posted back through mHandler
        // before any adapter or view is touched.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List list = DbManager.getInstance().getNewsListFrom2();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Does nothing to the adapter if a network refresh has already replaced
                        // its data.
                        if (newsAdapter != null && refreshAdapter) {
                            newsAdapter.dataRefresh(list);
                        }
                        if (superRecyclerView != null) {
                            // An empty stored list shows the empty view; otherwise the content
                            // view is shown.
                            if (CollectionUtils.isEmptyList(list)) {
                                superRecyclerView.showEmptyView();
                            } else {
                                superRecyclerView.showContentView();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 重新加载数据
     */
    public void reload() {
        loadData();
    }

    //刷新获取新闻列表
    @Override
    public void loadData() {
        // Resets paging so a later loadMore continues from page 2 after a non-empty first page.
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        // Sends a literal 1, the same value page was just reset to.
        params.put("page", 1);
        params.put("page_size", 20);
        LogUtils.log("NewsHistoryFragment", page + "");
        // Lets a still-pending cache read fill the adapter until this request succeeds.
        refreshAdapter = true;
        // Avoids restarting the spinner when a pull gesture has already shown it.
        if (!superRecyclerView.isRefreshing()) {
            superRecyclerView.setRefreshing(true);
        }
        superRecyclerView.showContentView();
        HttpManager.getInstance().postData("getHistoryList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (null != superRecyclerView) {
                    // On failure the error view is shown and the existing rows stay in the
                    // adapter.
                    superRecyclerView.showErrorView();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (null != superRecyclerView) {
                    // Turns off the refresh spinner started in loadData.
                    superRecyclerView.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> res) {
                super.onSuccess(res);
                if (isFinishing()) {
                    return;
                }

                if (res != null && res.getObject() != null && res.getObject().getList() != null) {
                    final List list = res.getObject().getList();
                    NewsListUtils.setSourceType(list, 1);//添加来源类型
                    if (!CollectionUtils.isEmptyList(list)) {
                        // A non-empty first page sets page to 2; an empty one keeps it at 1.
                        page++;
                    }
                    if (newsAdapter != null) {
                        // Cleared before dataRefresh so a cache result arriving later leaves this
                        // list in place.
                        refreshAdapter = false;
                        newsAdapter.dataRefresh(list);
                    }
                    if (superRecyclerView != null) {
                        // Chooses between the content view and the empty view from the size of the
                        // list.
                        if (list.size() > 0) {
                            superRecyclerView.showContentView();
                        } else {
                            superRecyclerView.showEmptyView();
                        }
                    }

                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the first page to replaceNewsListFrom2 off the main thread.
                            DbManager.getInstance().replaceNewsListFrom2(list);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefreshData() {
        // Reapplies theme colours: it rebinds the rows, picks the swipe spinner background for
        // night or day mode and resets the root background from the g5 attribute.
        super.onRefreshData();
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }

        if (null != superRecyclerView) {
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(
                    cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.color.swipe_night : R.color.swipe_day
            );
        }

        if (mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g5));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_history;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mHandler = new Handler();
        // The adapter is built and attached before loadInitialData, because both loads write into
        // it.
        newsAdapter = new NewsListRecyclerAdapter(superRecyclerView, null).setShowFullInfo(false).setMarkReadOnClick(false);
        newsAdapter.setDetailFromWhere(new DetailFromWhereEntity(2));
        superRecyclerView.setAdapter(newsAdapter);


        // Pull-to-refresh runs loadData from page 1; reaching the end runs loadMore for the next
        // page.
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Called last, since it needs mHandler and newsAdapter to be set.
        loadInitialData();
    }
}
