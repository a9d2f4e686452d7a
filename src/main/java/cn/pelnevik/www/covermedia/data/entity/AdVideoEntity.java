/*
 * VideoEntity subtype that adds an ad_index and an added flag; its three constructors only forward
 * to the matching VideoEntity constructors.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class AdVideoEntity extends VideoEntity{

    private int ad_index;
    /**
     * Starts false and changes only through setAdded, while ad_index has no setter here.
     */
    private boolean added = false;

    public AdVideoEntity(long news_id) {
        super(news_id);
    }

    public AdVideoEntity(long news_id, int news_flag, long vid) {
        super(news_id, news_flag, vid);
    }

    public AdVideoEntity(long news_id, int news_flag) {
        super(news_id,news_flag);
    }

    public int getAd_index() {
        return ad_index;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
