/*
 * Login-gated task that toggles a topic's follow state. A follow status of 0 sends a follow
 * request, any other value sends an unfollow request, and the matching callback updates the
 * holder's icon on success.
 */
package cn.pelnevik.www.covermedia.ui.holder;



import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.follow.FollowActions;

class FollowActionTask implements LoginCallback {
    final FollowClickListener clickListener;

    FollowActionTask(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.topic.getFollow_status() == 0) {
            FollowActions.followTopic(clickListener.context, clickListener.topic.getTopic_id(), new FollowSuccessCallback(this));
        } else {
            FollowActions.cancelTopicFollow(clickListener.context, clickListener.topic.getTopic_id(), new UnfollowSuccessCallback(this));
        }
    }

    /**
     * A cancelled login leaves the topic and its icon unchanged.
     */
    @Override
    public void cancel() {

    }
}
