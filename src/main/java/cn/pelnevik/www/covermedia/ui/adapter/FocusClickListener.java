/*
 * Starts the follow toggle for one topic row. A click passes a FollowToggleTask built from this
 * listener to LoginManager.requireLogin, and that task reads the holder, context and topic kept
 * here.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

class FocusClickListener implements View.OnClickListener {
    final TopicCollectionAdapter.TopicMixtureHolder holder;
    final Context context;
    final Topic topic;

    FocusClickListener(TopicCollectionAdapter.TopicMixtureHolder holder, Context context, Topic topic) {
        this.holder = holder;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        LoginManager.getInstance().requireLogin(context, new FollowToggleTask(this));
    }
}
