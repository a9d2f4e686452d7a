/*
 * Plain holder for three URL strings tied to a news clue: a preview link, a rule link and a video
 * link. Each string is stored and returned as given through its own getter and setter, and stays
 * null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class NewsClueDetailEntity {
    private String preview_url;
    private String rule_url;
    private String video_url;

    public String getPreview_url() {
        return preview_url;
    }

    public String getRule_url() {
        return rule_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
