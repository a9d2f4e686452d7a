/*
 * Read-only record of an article's title, link url, image url and source name. Each value is null
 * until the field is filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A recommended external article shown in the list; opened in the web page.
 */
public class PlistaEntity {
    private String title;
    private String url;
    private String img;
    private String source;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getSource() {
        return source;
    }
}
