/*
 * Applies a successful follow to the row: it switches the focus icon to the followed image and
 * sets the topic's follow status to 1, so the next tap unfollows.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class FollowSuccessCallback implements FollowActions.OperateCallback {
    final FollowToggleTask task;

    FollowSuccessCallback(FollowToggleTask task){
        this.task = task;
    }

    @Override
    public void onSuccess() {
        task.focusListener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        task.focusListener.topic.setFollow_status(1);
    }

    @Override
    public void onFailure() {

    }
}
