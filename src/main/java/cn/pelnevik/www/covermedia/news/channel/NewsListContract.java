/*
 * Presenter actions: fetch floatball news, fetch a bubble, and react to channel changes.
 */
package cn.pelnevik.www.covermedia.news.channel;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

public interface NewsListContract {
    // 获取悬浮球新闻
    void loadFloatball();

    // 获取泡泡
    void loadBubble(String id, String dateUpdate);

    // 频道修改
    void onChannelModify(ChannelModifyEvent event, boolean empty);
}
