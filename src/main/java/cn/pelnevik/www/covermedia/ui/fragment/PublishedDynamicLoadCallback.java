/*
 * Handles one paged PublishedDynamicEntity response (from code 15) for VideoDetailListFragment: it
 * clears the loading flag and, when the payload is present, stores its cursor and appends its
 * dynamic videos, with ads, to the adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;

class PublishedDynamicLoadCallback extends VideoDetailListFragment.PageLoadCallback<PublishedDynamicEntity> {

    final VideoDetailListFragment owner;
    PublishedDynamicLoadCallback(VideoDetailListFragment owner) {
        owner.super();
        this.owner = owner;
    }
    // 已发布的动态
    @Override
    protected void onFailure(int status, String err) {
        super.onFailure(status, err);
        owner.loading = false;
    }

    @Override
    protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        if (result != null && result.getObject() != null) {
            // Stored before merging since insertAds reads canLoadMore from this cursor.
            owner.lastDataId = result.getObject().getLast_data_id();
            owner.adapter.dataMore(owner.mergeDynamicVideos(result.getObject().getList()));
        }
        owner.loading = false;
    }
}
