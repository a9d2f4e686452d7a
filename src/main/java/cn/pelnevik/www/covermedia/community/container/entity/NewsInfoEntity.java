/*
 * Read-only news reference with id, title, flag, external URL and a list of content snippets, each
 * a NewsInfoContentEntity holding one string.
 */
package cn.pelnevik.www.covermedia.community.container.entity;

import java.util.List;

public class NewsInfoEntity {
    private String external_url;
    private int flag;
    private long news_id;
    private String news_title;
    private List<NewsInfoContentEntity> show_content;

    public String getExternal_url() {
        return external_url;
    }

    public int getFlag() {
        return flag;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public List<NewsInfoContentEntity> getShow_content() {
        return show_content;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing NewsInfoEntity.
     */
    public class NewsInfoContentEntity {
        private String content;


        public String getContent() {
            return content;
        }
    }
}
