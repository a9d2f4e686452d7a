/*
 * Shows the live list inside a channel page. loadData resets the news-id cursor and asks for the
 * first page. loadMore asks for the next page unless the cursor is -1. Both go through
 * requestPage, whose callback closes the refresh and load-more spinners, stores the cursor the
 * server returns and turns the response into rows. On the first page, buildRows puts section
 * headers before the running and the ended lives; later pages only add ended lives. The adapter is
 * built with the host activity as its share callback.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.live.LiveListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.LiveListAdapter;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live list as a channel page: the lives running now under a "live" header, then the ended
 * ones under a "replay" header, paged by news id like LiveListActivity.
 */
public class LiveListFragment extends NewsListFragment {

    /**
     * Sent as page_size on every request, whether it is a refresh or a next page.
     */
    private static final int PAGE_SIZE = 16;
    /** Lives running now and ended ones together, as the live tab shows them. */
    private static final int LIVE_LABEL_ALL = 0;

    /** News id after which the next page starts; -1 when there are no more. */
    private long lastNewsId = 0;

    public static LiveListFragment newInstance(ChannelEntity channelEntity) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupAdapter() {
        onBeforeAdapterSetup();
        // The host activity must implement ShareCallback; any other host makes this cast throw
        // ClassCastException.
        adapter = new LiveListAdapter(superRecyclerView, (ShareCallback) getActivity());
        adapter.setChannel(channel);
        adapter.setRecordFrom(recordFrom);
        adapter.setBottomTableMenu(recordTab);
        adapter.setWhere(recordWhere);
    }

    @Override
    public void loadData() {
        // Resetting the cursor and the list's load-more state lets a pull to refresh start over
        // even after an earlier page returned -1.
        lastNewsId = 0;
        if (superRecyclerView != null) {
            superRecyclerView.resetState();
        }
        requestPage(true);
    }

    @Override
    protected void loadMore() {
        // -1 means the server reported no more pages. The spinner is closed and load-more is
        // switched off instead of sending a request.
        if (lastNewsId == -1) {
            if (superRecyclerView != null) {
                superRecyclerView.finishLoadMore();
                superRecyclerView.setLoadMore(false);
            }
            return;
        }
        requestPage(false);
    }

    private void requestPage(final boolean refresh) {
        Map<String, Object> args = new HashMap<>();
        args.put("page_size", PAGE_SIZE);
        // A refresh always asks from 0, no matter what cursor is left from earlier pages.
        args.put("news_id", refresh ? 0 : lastNewsId);
        args.put("liveLabel", LIVE_LABEL_ALL);
        HttpManager.getInstance().postData("live/getLiveList", args, LiveListEntity.class, new HttpCallback<HttpResultEntity<LiveListEntity>>() {
            @Override
            protected void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // The response can arrive after the view is gone; then no list is left to update.
                if (superRecyclerView == null) {
                    return;
                }
                superRecyclerView.setRefreshing(false);
                superRecyclerView.finishLoadMore();
                // A failed next page leaves the rows and the cursor as they were, so the next
                // load-more asks for the same page again.
                if (refresh) {
                    showEmptyState();
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<LiveListEntity> result) {
                super.onSuccess(result);
                // Drops the response if the view, the adapter or the screen has gone away while
                // the request was running.
                if (superRecyclerView == null || adapter == null || isFinishing()) {
                    return;
                }
                superRecyclerView.setRefreshing(false);
                superRecyclerView.finishLoadMore();
                if (result == null || result.getObject() == null) {
                    if (refresh) {
                        showEmptyState();
                    }
                    return;
                }
                // The cursor is taken from every successful response, and a -1 here stops the next
                // loadMore.
                lastNewsId = result.getObject().getLastLivedNewsId();
                List<NewsListItemEntity> rows = buildRows(result.getObject(), refresh);
                if (refresh) {
                    // A refresh replaces all rows, so the headers are rebuilt exactly once.
                    adapter.dataRefresh(rows);
                    showEmptyState();
                } else if (!CollectionUtils.isEmptyList(rows)) {
                    adapter.dataMore(rows);
                }
            }
        });
    }

    /**
     * The first page: "live" header and the running lives, then the "replay" header and the ended
     * ones. Later pages only continue the ended ones.
     */
    private List<NewsListItemEntity> buildRows(LiveListEntity entity, boolean refresh) {
        // For example, a refresh with 2 running and 3 ended lives gives 7 rows: live header, 2
        // lives, replay header, 3 ended lives. A later page with 3 ended lives gives only those 3
        // rows.
        List<NewsListItemEntity> rows = new ArrayList<>();
        List<NewsListItemEntity> inLive = entity.getInLiveList();
        List<NewsListItemEntity> lived = entity.getLivedList();
        if (refresh) {
            if (!CollectionUtils.isEmptyList(inLive)) {
                NewsListItemEntity header = new NewsListItemEntity();
                header.setOwnType(LiveListAdapter.LIVING_TYPE);
                rows.add(header);
                for (NewsListItemEntity item : inLive) {
                    // The response items are retyped in place, so the rows are the same objects
                    // the response holds.
                    item.setOwnType(201);
                    rows.add(item);
                }
            }
            // The replay header is added only on a refresh, and only when there is at least one
            // ended live.
            if (!CollectionUtils.isEmptyList(lived)) {
                NewsListItemEntity header = new NewsListItemEntity();
                header.setOwnType(LiveListAdapter.REPLAY_TYPE);
                rows.add(header);
            }
        }
        if (!CollectionUtils.isEmptyList(lived)) {
            for (NewsListItemEntity item : lived) {
                item.setOwnType(202);
                rows.add(item);
            }
        }
        return rows;
    }
}
