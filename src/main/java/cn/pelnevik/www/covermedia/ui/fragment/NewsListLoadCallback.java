/*
 * Handles one paged NewsListEntity response (from code 53) for VideoDetailListFragment: it clears
 * the loading flag, takes last_news_id as the next cursor and appends the news items' videos, with
 * ads, to the adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

class NewsListLoadCallback extends VideoDetailListFragment.PageLoadCallback<NewsListEntity>{
    final VideoDetailListFragment owner;
    NewsListLoadCallback(VideoDetailListFragment owner) {
        // The qualified super call is needed because PageLoadCallback is an inner class bound to
        // the fragment.
        owner.super();
        this.owner = owner;
    }

    @Override
    protected void onFailure(int status, String err) {
        super.onFailure(status, err);
        owner.loading = false;
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        if (result == null || result.getObject() == null) {
            return;
        }
        owner.lastDataId = result.getObject().getLast_news_id();
        owner.adapter.dataMore(owner.mergeNewsVideos(result.getObject().getList()));
    }
}
