/*
 * Success handler for a topic follow: it switches the holder's follow icon to the followed image
 * and sets the topic's status to 1, so the next click unfollows. A failure changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

class FollowSuccessCallback implements FollowActions.OperateCallback {
    final FollowActionTask task;

    FollowSuccessCallback(FollowActionTask followActionTask) {
        task = followActionTask;
    }

    @Override
    public void onSuccess() {
        task.clickListener.holder.focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        task.clickListener.topic.setFollow_status(1);
    }

    @Override
    public void onFailure() {

    }
}
