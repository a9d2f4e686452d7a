/*
 * Shows a paged list of topics. Refresh and load-more both post "getMoreEventList" with event_id
 * as a cursor and a page size of 30. A refresh resets the cursor to 0 and replaces the list, while
 * load-more appends, and each successful response moves the cursor to its last_event_id. Subscribe
 * taps arrive through SubscribeCallback and go to EventSubscriber, and EventSubscribeEvent updates
 * matching rows in place.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.EventSubscriber;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreEventListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.adapter.MoreEventListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题列表页
 */
public class EventListActivity extends BaseActivity implements SubscribeCallback {
    public static final String BUNDLE_FROM = "bundle_from";
    @BindView(R.id.event_news_list)
    SuperRecyclerView mListView;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolbar;
    /**
     * Paging cursor sent as "event_id". It is 0 for the first page and is replaced by each
     * response's last_event_id.
     */
    long mLastId = 0;
    MoreEventListRecyclerAdapter mAdapter;
    final int PAGE_SIZE = 30;

    private int from;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_event_list;
    }


    @Override
    protected void initParams() {
        super.initParams();
        // The value defaults to 0 when the extra is absent, and it is passed to the adapter
        // through setFlag.
        if (getIntent() != null) {
            from = getIntent().getIntExtra(BUNDLE_FROM, 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter = new MoreEventListRecyclerAdapter(mListView, this).setFlag(from);
        mListView.setAdapter(mAdapter);
        mListView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                dateMoreFromServer();
            }

            @Override
            public void onRefresh() {
                dateRefreshFromServer();
            }
        });
        // The first page loads through the same path as pull-to-refresh.
        dateRefreshFromServer();
    }

    private void dateRefreshFromServer() {
        // The cursor is reset before the request, so a refresh always starts from the first page.
        mLastId = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", mLastId);
        map.put("page_size", PAGE_SIZE);
        if (mListView != null) {
            mListView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getMoreEventList", map, MoreEventListEntity.class, new HttpCallback<HttpResultEntity<MoreEventListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<MoreEventListEntity> t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                if (t != null && t.getObject() != null) {
                    // Saves the cursor for the next load-more, then replaces the adapter's data.
                    mLastId = t.getObject().getLast_event_id();
                    mAdapter.dataRefresh(t.getObject().getEvent_list());
                } else {
                    if (mListView != null) {
                        // Shows the server message when one exists, otherwise null.
                        mListView.showEmpty(t != null ? t.getMessage() : null);
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                if (mListView != null) {
                    mListView.showLoadFailed();
                }
            }

            @Override
            protected void onFinish() {
                // The refresh spinner is turned off in onFinish rather than in each outcome.
                super.onFinish();
                if (mListView != null) {
                    mListView.setRefreshing(false);
                }
            }
        });
    }

    private void dateMoreFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", mLastId);
        map.put("page_size", PAGE_SIZE);
        if (mListView != null) {
            // Starts the footer loading state; both the success and failure handlers end it with
            // finishLoadMore.
            mListView.startLoadMore();
        }
        HttpManager.getInstance().postData("getMoreEventList", map, MoreEventListEntity.class, new HttpCallback<HttpResultEntity<MoreEventListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<MoreEventListEntity> t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                if (mListView != null) {
                    mListView.finishLoadMore();
                }
                if (t != null && t.getObject() != null) {
                    // Advances the cursor and appends the new page to the current list.
                    mLastId = t.getObject().getLast_event_id();
                    mAdapter.dataMore(t.getObject().getEvent_list());
                } else {
                    if (mListView != null) {
                        mListView.showEmpty(t != null ? t.getMessage() : null);
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                if (mListView != null) {
                    mListView.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventSubscribeEvent subscribeEvent) {
        // Scans every row, keeping its position in i, and refreshes each row whose id matches; the
        // scan does not stop at the first match. A match in the third row calls
        // notifyItemChanged(2).
        if (subscribeEvent.getData() != null) {
            int i = 0;
            for (EventInListEntity item : mAdapter.getDataList()) {
                if (item.getId() == subscribeEvent.getData().getId()) {
                    item.setSubscribed(subscribeEvent.getData().isSubscribed());
                    mAdapter.notifyItemChanged(i);
                }
                i++;
            }
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolbar != null) {
            mToolbar.applyTheme();
        }
        if (mListView != null && mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
            // The swipe progress background follows night or day mode.
            if (ThemeUtils.isNightMode(this)) {
                mListView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mListView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
    }

    @Override
    public void subscribe(NewsListItemEntity newsItem) {
        // Items without a topic are ignored. Otherwise the topic's current flag chooses
        // unsubscribe or subscribe, and that same entity is passed to the callback.
        if (newsItem.getEvent_today() == null) {
            return;
        }
        EventInListEntity listEntity = newsItem.getEvent_today();
        if (listEntity.isSubscribed()) {
            EventSubscriber.getInstance().unsubscribe(this, listEntity.getId(), listEntity.getTitle(),
                    new EventSubscriber.EventUnsubscribeCallback(this, listEntity));
        } else {
            EventSubscriber.getInstance().subscribe(this, listEntity.getId(), listEntity.getTitle(),
                    new EventSubscriber.EventSubscribeCallback(this, listEntity));
        }
    }
}
