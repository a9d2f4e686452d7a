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

    /**
     * True when the event brings a detail: the server's answer (6) or the cached copy (2).
     */
    public boolean isSuccess() {
        return event_code == EVENT_SERVER_SUCCESS || event_code == EVENT_LOCAL_FINISHED;
    }
}
