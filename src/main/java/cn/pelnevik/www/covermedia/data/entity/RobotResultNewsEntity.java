/*
 * Data holder for one news item in a robot reply: an image, an id, a source URL and a title. The
 * strings default to empty.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class RobotResultNewsEntity {
    private String img169 = "";
    /**
     * -1 marks that no id has been assigned, since real ids are set through setNews_id.
     */
    private long news_id = -1;
    private String original_url = "";
    private String title = "";

    public String getImg169() {
        return img169;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public String getTitle() {
        return title;
    }

    public void setImg169(String img169) {
        this.img169 = img169;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
