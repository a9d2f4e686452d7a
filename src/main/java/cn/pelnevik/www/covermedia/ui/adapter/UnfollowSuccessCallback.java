/*
 * Applies a successful unfollow to the row: it restores the not-followed focus icon and sets the
 * topic's follow status to 0, so the next tap follows again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class UnfollowSuccessCallback implements FollowActions.OperateCallback{

    final FollowToggleTask task;

    UnfollowSuccessCallback(FollowToggleTask task){
        this.task = task;
    }

    @Override
    public void onSuccess() {
        task.focusListener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        task.focusListener.topic.setFollow_status(0);
    }

    @Override
    public void onFailure() {

    }
}
