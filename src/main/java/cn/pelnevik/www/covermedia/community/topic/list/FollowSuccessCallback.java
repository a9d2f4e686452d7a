/*
 * On a successful follow request, switches the row's follow icon to the done image and sets the
 * shared Topic's follow status to 1, so the next click unfollows; failure changes nothing.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class FollowSuccessCallback implements FollowActions.OperateCallback {
    final FollowRequestTask requestTask;
    FollowSuccessCallback(FollowRequestTask requestTask) {
        this.requestTask = requestTask;
    }
    @Override
    public void onSuccess() {

        requestTask.clickListener.holder.focusIv.setImageResource(R.mipmap.ic_follow_topic_done);
        requestTask.clickListener.topic.setFollow_status(1);
    }

    @Override
    public void onFailure() {

    }
}
