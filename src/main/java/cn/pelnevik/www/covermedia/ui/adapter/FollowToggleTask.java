/*
 * Chooses between following and unfollowing a topic from its current follow status and sends the
 * request through FollowActions. It hands over a success callback that reaches the row back
 * through this task's listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;


import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.follow.FollowActions;

class FollowToggleTask implements LoginCallback {
    final FocusClickListener focusListener;

    FollowToggleTask(FocusClickListener focusClickListener) {
        this.focusListener = focusClickListener;
    }

    @Override
    public void run() {
        // Status 0 means not followed; any other value takes the unfollow branch.
        if (focusListener.topic.getFollow_status() == 0) {
            FollowActions.followTopic(focusListener.context,
                    focusListener.topic.getTopic_id(), new FollowSuccessCallback(this));
        } else {
            FollowActions.cancelTopicFollow(focusListener.context,
                    focusListener.topic.getTopic_id(), new UnfollowSuccessCallback(this));
        }
    }

    @Override
    public void cancel() {

    }
}
