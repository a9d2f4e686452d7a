/*
 * Handles one paged GoodSelectionEntity response (from codes 16 and 19) for
 * VideoDetailListFragment: it clears the fragment's loading flag and appends the payload's dynamic
 * videos, with ads inserted, to its adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;

class GoodSelectionLoadCallback extends VideoDetailListFragment.PageLoadCallback<GoodSelectionEntity> {

    final VideoDetailListFragment owner;
    GoodSelectionLoadCallback(VideoDetailListFragment owner) {
        owner.super();
        this.owner = owner;
    }
    // 精选视频
    @Override
    protected void onFailure(int status, String err) {
        super.onFailure(status, err);
        owner.loading = false;
    }

    @Override
    protected void onSuccess(HttpResultEntity<GoodSelectionEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        if (result == null || result.getObject() == null) {
            return;
        }
        // Set before merging because insertAds checks canLoadMore, so a negative final cursor lets
        // the remaining ads be appended at the end.
        owner.lastDataId = result.getObject().getLast_data_id();
        owner.adapter.dataMore(owner.mergeDynamicVideos(result.getObject().getDynamic()));
    }
}
