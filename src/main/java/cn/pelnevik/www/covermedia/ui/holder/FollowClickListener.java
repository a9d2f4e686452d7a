/*
 * Click handler for a topic row's follow icon. It keeps the holder, context and topic it was bound
 * with, and runs the follow toggle only through LoginManager's login check.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

class FollowClickListener implements View.OnClickListener {
    final TopicNormalHolder holder;
    final Context context;
    /**
     * The success callbacks write the new follow status back into this same topic object.
     */
    final Topic topic;

    FollowClickListener(TopicNormalHolder holder, Context context, Topic topic) {
        this.holder = holder;
        this.context = context;
        this.topic = topic;

    }

    @Override
    public void onClick(View view) {
        LoginManager.getInstance().checkLogin(context, new FollowActionTask(this));
    }

}
