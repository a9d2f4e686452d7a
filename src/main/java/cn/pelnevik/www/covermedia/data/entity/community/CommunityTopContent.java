/*
 * Read-only notice record of type, title, circle id and url. Which of circle id and url applies
 * depends on the type.
 */
package cn.pelnevik.www.covermedia.data.entity.community;

/**
 * A pinned notice of the community home: type 0 opens a circle, 1 a web page.
 */
public class CommunityTopContent {
    private int type;
    private String title;
    private long circle_id;
    private String url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getCircle_id() {
        return circle_id;
    }

    public String getUrl() {
        return url;
    }
}
