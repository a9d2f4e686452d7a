/*
 * Click handler for a topic row's follow icon: it keeps the row holder, context and topic for the
 * follow callbacks and passes a FollowRequestTask to LoginManager.checkLogin as its login
 * callback.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.content.Context;
import android.view.View;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

class FollowClickListener implements View.OnClickListener {
    final TopicNormalHolder holder;
    final Context context;
    final Topic topic;

    FollowClickListener(TopicNormalHolder topicNormalHolder, Context context, Topic topic) {
        this.holder = topicNormalHolder;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        LoginManager.getInstance().checkLogin(context, new FollowRequestTask(this));
    }
}
