/*
 * Data holder for one settings banner: an image URL, an int label, a news title and a target URL.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class SetConfigBannerEntity {
    private String img_url;
    /**
     * Int code with no constants defined here; the value comes from whoever sets it.
     */
    private int label;
    private String news_title;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public int getLabel() {
        return label;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getUrl() {
        return url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
