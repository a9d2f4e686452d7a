/*
 * On a successful unfollow, switches the row's follow icon to the none image and sets the shared
 * Topic's follow status to 0, so the next click follows again; failure leaves both unchanged.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class UnfollowSuccessCallback implements FollowActions.OperateCallback {
    final FollowRequestTask requestTask;
    UnfollowSuccessCallback(FollowRequestTask requestTask) {
        this.requestTask = requestTask;
    }
    @Override
    public void onSuccess() {
        requestTask.clickListener.holder.focusIv.setImageResource(R.mipmap.ic_follow_topic_none);
        requestTask.clickListener.topic.setFollow_status(0);
    }

    @Override
    public void onFailure() {

    }
}
