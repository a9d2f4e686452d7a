/*
 * Handles one paged TopicChannelEntity response (from code 11) for VideoDetailListFragment: it
 * clears the loading flag, then on a present payload saves last_data_id as the next cursor and
 * appends the dynamic items' videos with ads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;

class TopicChannelLoadCallback extends VideoDetailListFragment.PageLoadCallback<TopicChannelEntity> {

    final VideoDetailListFragment owner;
    TopicChannelLoadCallback(VideoDetailListFragment owner) {
        // owner.super() binds the inner PageLoadCallback to this fragment, so its onFinish stops
        // that fragment's load-more indicator.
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
    protected void onSuccess(HttpResultEntity<TopicChannelEntity> result) {
        owner.loading = false;
        super.onSuccess(result);
        if (result == null || result.getObject() == null) {
            return;
        }
        owner.lastDataId = result.getObject().getLast_data_id();
        owner.adapter.dataMore(owner.mergeDynamicVideos(result.getObject().getDynamic()));
    }
}
