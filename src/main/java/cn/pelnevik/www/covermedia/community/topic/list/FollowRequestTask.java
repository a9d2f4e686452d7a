/*
 * Login callback that toggles a topic's follow state through FollowActions, reaching the topic,
 * context and row holder through the stored click listener.
 */
package cn.pelnevik.www.covermedia.community.topic.list;



import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.follow.FollowActions;

class FollowRequestTask implements LoginCallback {
    final FollowClickListener clickListener;

    FollowRequestTask(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // Status 0 means not followed, so a follow request is sent; any other value sends an
        // unfollow. Each result callback gets this task to reach back to the row.
        if (clickListener.topic.getFollow_status() == 0) {
            FollowActions.followTopic(clickListener.context, clickListener.topic.getTopic_id(), new FollowSuccessCallback(this));
        } else {
            FollowActions.cancelTopicFollow(clickListener.context, clickListener.topic.getTopic_id(), new UnfollowSuccessCallback(this));
        }
    }

    @Override
    public void cancel() {

    }
}
