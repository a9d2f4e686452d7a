/*
 * Shows the user's favourited news as a paged list in a SuperRecyclerView, filled from the
 * "getMyCollection" endpoint, 20 items per page. initView builds and configures the adapter, sends
 * pull-to-refresh to loadData and load-more to loadMore, then calls loadInitialData.
 * loadInitialData starts a background database read and the first network request together. The
 * page counter is shared: loadData resets it to 1, and each non-empty response moves it on, so
 * loadMore asks for the next page. Each network result is put into the adapter and also handed to
 * DbManager on a ThreadPoolManager thread.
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
import cn.pelnevik.www.covermedia.record.NewRecordManager;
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
 * 我的收藏
 */
public class NewsFavouriteFragment extends BaseRecyclerFragment {
    /**
     * Assigned by NewsFavouriteFragment_ViewBinding. loadData uses it without a null check, so it
     * must be bound before any refresh starts.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    /**
     * Created in initView; every later use checks it for null first.
     */
    private NewsListRecyclerAdapter newsAdapter;
    /**
     * Created in initView on the Looper of the thread that calls it. loadCachedData posts its
     * result through this Handler, so it must exist before loadInitialData runs.
     */
    private Handler mHandler;

    /**
     * Stays true until a network refresh has been put into the adapter. A cache read that finishes
     * after that point then leaves the adapter alone, so older stored items cannot replace the
     * fresh list.
     */
    private boolean refreshAdapter = true; //是否刷新adapter
    /**
     * Next page to request. Example: loadData asks for page 1 and, on getting 20 items, sets 2;
     * loadMore then asks for page 2 and moves to 3. An empty page leaves the counter unchanged, so
     * the next scroll asks for the same page again.
     */
    private int page = 1;

    /**
     * 加载初始缓存数据和在线新闻列表
     */
    private void loadInitialData() {
        // The cache read goes first so stored items can appear while the request runs; the network
        // result replaces them later.
        loadCachedData();
        loadData();
    }

    //加载更多新闻列表
    private void loadMore() {
        // Requests the current page. The counter only advances in onSuccess, so two loadMore calls
        // made before a response would both ask for the same page.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", 20);
        LogUtils.log("NewsFavouriteFragment", "page = " + page);
        if (null != superRecyclerView) {
            superRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getMyCollection", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Ends the load-more state. A failure leaves page unchanged, so a retry asks for
                // the same page.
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
                // Once the host is finishing, the result is dropped without touching the views,
                // the adapter or storage.
                if (isFinishing()) {
                    return;
                }

                if (res != null && res.getObject() != null && res.getObject().getList() != null) {
                    final List list = res.getObject().getList();
                    NewsListUtils.setSourceType(list, 1);//添加来源类型
                    // Only a non-empty page advances the counter. An empty page instead shows the
                    // no_more toast.
                    if (!CollectionUtils.isEmptyList(list)) {
                        page++;
                    } else {
                        ToastUtils.showToast(getContext(), R.string.no_more, true);
                    }
                    if (null != superRecyclerView) {
                        superRecyclerView.finishLoadMore();
                    }
                    if (newsAdapter != null) {
                        // Appends to the rows already in the adapter, whereas loadData uses
                        // dataRefresh.
                        newsAdapter.dataMore(list);
                    }
                    // The list is final so this pool-thread task can read it. A more-page goes to
                    // saveNewsListFrom3, while a refresh in loadData goes to replaceNewsListFrom3.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().saveNewsListFrom3(list);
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
        // Reads the stored list off the calling thread, then posts it back through mHandler so the
        // adapter and views are only touched on that Handler's thread.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List list = DbManager.getInstance().getNewsListFrom3();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped once a network refresh has already filled the adapter and
                        // cleared refreshAdapter.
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
        // Resets paging and sets refreshAdapter, so a pending cache read may still fill the
        // adapter until this request succeeds.
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", 20);
        refreshAdapter = true;
        // Starts the spinner only when it is not already running, for example when reached through
        // reload rather than by a pull gesture.
        if (!superRecyclerView.isRefreshing()) {
            superRecyclerView.setRefreshing(true);
        }
        superRecyclerView.showContentView();
        HttpManager.getInstance().postData("getMyCollection", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (null != superRecyclerView) {
                    // Shows the error view. page stays at 1 and the adapter keeps whatever it
                    // already held.
                    superRecyclerView.showErrorView();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (null != superRecyclerView) {
                    // Stops the refresh spinner; nothing else here turns it off.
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
                        // After a non-empty first page, page becomes 2, so the next loadMore asks
                        // for page 2.
                        page++;
                    }
                    if (newsAdapter != null) {
                        // Cleared before dataRefresh, so a cache result posted later cannot
                        // overwrite this list.
                        refreshAdapter = false;
                        newsAdapter.dataRefresh(list);
                    }
                    if (superRecyclerView != null) {
                        if (list.size() > 0) {
                            superRecyclerView.showContentView();
                        } else {
                            superRecyclerView.showEmptyView();
                        }
                    }
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Hands the first page to replaceNewsListFrom3 on a pool thread,
                            // keeping the main thread free.
                            DbManager.getInstance().replaceNewsListFrom3(list);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefreshData() {
        // Reapplies theme-dependent colours: it rebinds every row, picks the swipe spinner
        // background by night mode and resets the root background from the g5 attribute.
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
        return R.layout.activity_news_favourite;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mHandler = new Handler();
        // The adapter is configured and attached before loadInitialData, because both load paths
        // write into it.
        newsAdapter = new NewsListRecyclerAdapter(superRecyclerView, null).setMarkReadOnClick(false);
        newsAdapter.setShowFullInfo(false).setDetailFromWhere(new DetailFromWhereEntity(3));
        newsAdapter.setRecordFrom(4);//记录点击来源
        newsAdapter.setWhere(NewRecordManager.Where.COLLECT_NEWS_LIST);
        superRecyclerView.setAdapter(newsAdapter);

        // Pull-to-refresh restarts from page 1 through loadData; reaching the end of the list
        // fetches the next page through loadMore.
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

        // Called last, after mHandler and newsAdapter exist, because both loads use them.
        loadInitialData();
    }
}
