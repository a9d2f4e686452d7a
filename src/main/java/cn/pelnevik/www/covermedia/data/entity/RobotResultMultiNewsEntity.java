/*
 * Wraps a list of news results so that a robot reply can carry several news items.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class RobotResultMultiNewsEntity {
    /**
     * Null until it is set; no empty list is substituted.
     */
    private List<RobotResultNewsEntity> chatBotNews;

    public List<RobotResultNewsEntity> getChatBotNews() {
        return chatBotNews;
    }

    public void setChatBotNews(List<RobotResultNewsEntity> chatBotNews) {
        this.chatBotNews = chatBotNews;
    }
}
