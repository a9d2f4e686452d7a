/*
 * Base for topic fragments built on the player fragment: the owner sets the topic, index and list
 * callback from outside, and subclasses read them through the protected getters. Setting a topic
 * immediately triggers onDataRefresh, and the view cache is emptied whenever the view is
 * destroyed.
 */
package app.community.topic;

import android.view.View;

import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;
import cn.pelnevik.module.community.circle.entity.TopicItemEntity;

import app.circle.callback.CircleListCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TopicBaseFragment extends BasePlayerFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private int index;
    private TopicItemEntity topic;
    private CircleListCallback listener;

    public void clearViewCache() {
        viewCache.clear();
    }

    public final TopicBaseFragment setListener(CircleListCallback listener) {
        this.listener = listener;
        return this;
    }

    protected final CircleListCallback getListener() {
        return listener;
    }

    protected final int getIndex() {
        return index;
    }

    protected final TopicItemEntity getTopic() {
        return topic;
    }

    public boolean isAutoPlay() {
        return false;
    }

    public final void setTopic(TopicItemEntity topic) {
        // Assigned before onDataRefresh so that the refresh already sees the new topic through
        // getTopic.
        this.topic = topic;
        onDataRefresh();
    }

    public TopicBaseFragment setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
