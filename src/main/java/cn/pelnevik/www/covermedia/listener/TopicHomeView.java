/*
 * View contract: show first-time state, or update with topic home data.
 */
package cn.pelnevik.www.covermedia.listener;

import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

public interface TopicHomeView {
    void showFirstTime();
    void update(TopicHomePageEntity entity);
}
