package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;

/**
 * 新闻详情的事件
 */

public class NewsDetailEvent extends BaseEvent<NewsDetail> {
    /**
     * Defaults to false, so a plain detail update does not ask for a broadcast refresh.
     */
    public boolean refreshBroadcast = false;
}
