/*
 * Success handler for a topic unfollow: it switches the holder's follow icon back to the
 * not-followed image and sets the topic's status to 0, so the next click follows again. A failure
 * changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class UnfollowSuccessCallback implements FollowActions.OperateCallback {
    final FollowActionTask task;

    UnfollowSuccessCallback(FollowActionTask followActionTask) {
        task = followActionTask;
    }

    @Override
    public void onSuccess() {
        task.clickListener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        task.clickListener.topic.setFollow_status(0);
    }

    @Override
    public void onFailure() {

    }
}
