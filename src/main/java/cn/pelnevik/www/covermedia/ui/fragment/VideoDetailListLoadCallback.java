/*
 * Handles one paged VideoDetailListEntity response, the default for source codes without a
 * dedicated callback: it clears the loading flag, stores the next cursor and appends the returned
 * videos after ad insertion.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoDetailListEntity;

class VideoDetailListLoadCallback extends  VideoDetailListFragment.PageLoadCallback<VideoDetailListEntity>{

    final VideoDetailListFragment owner;
    VideoDetailListLoadCallback(VideoDetailListFragment owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    protected void onFailure(int status, String err) {
        super.onFailure(status, err);
        owner.loading = false;
    }

    @Override
    protected void onSuccess(HttpResultEntity<VideoDetailListEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        if (result == null || result.getObject() == null) {
            return;
        }
        owner.lastDataId = result.getObject().getLast_data_id();
        // This list already holds videos, so it goes straight to insertAds, which adds the ads
        // into this same list.
        owner.adapter.dataMore(owner.insertAds(result.getObject().getList()));
    }
}
