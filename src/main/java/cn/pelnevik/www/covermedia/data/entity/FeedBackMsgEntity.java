/*
 * Mutable record of one feedback message: text, picture urls, reply and link. Every field has a
 * setter except url, which is only read through getUrl.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * One entry of the feedback conversation: what the user sent (text, pictures, a link) or the
 * reply; type 1 is a user message with pictures, 0 one without.
 */
public class FeedBackMsgEntity {
    private int type;
    private String content;
    private String[] img_url;
    private String reply;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the array itself, so a caller that changes its elements changes this entity too.
     */
    public String[] getImg_url() {
        return img_url;
    }

    public void setImg_url(String[] img_url) {
        this.img_url = img_url;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getUrl() {
        return url;
    }
}
