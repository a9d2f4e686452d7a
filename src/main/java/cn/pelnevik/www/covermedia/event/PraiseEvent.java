/*
 * Carries a news id and whether that news is praised. The constructor sets both, and the setters
 * allow later changes.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 点赞的事件
 */

public class PraiseEvent extends BaseEvent {

    private long newsId;
    private boolean prised;

    public PraiseEvent(long newsId, boolean prised) {
        this.newsId = newsId;
        this.prised = prised;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public boolean isPrised() {
        return prised;
    }

    public void setPrised(boolean prised) {
        this.prised = prised;
    }
}
