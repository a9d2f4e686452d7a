/*
 * Handles one paged TopicHomePageEntity response (from codes 13, 14 and 18) for
 * VideoDetailListFragment: it clears the loading flag and, on a present payload, updates the
 * cursor and appends the dynamic items' videos with ads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

class TopicHomePageLoadCallback extends VideoDetailListFragment.PageLoadCallback<TopicHomePageEntity> {

    final VideoDetailListFragment owner;
    TopicHomePageLoadCallback(VideoDetailListFragment owner) {
        owner.super();
        this.owner = owner;
    }
    // 话题或者频道视频
    @Override
    protected void onFailure(int status, String err) {
        super.onFailure(status, err);
        owner.loading = false;
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicHomePageEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        // A missing result or payload stops here, leaving the previous cursor and list untouched.
        if (result == null || result.getObject() == null) {
            return;
        }
        owner.lastDataId = result.getObject().getLast_data_id();
        owner.adapter.dataMore(owner.mergeDynamicVideos(result.getObject().getDynamic()));
    }
}
