/*
 * Describes one profit-bearing video entry: ids, a type code, title, publish time, video and image
 * URLs, an int amount and an embedded VideoEntity detail. The String getters replace null with an
 * empty string, while getVideo_detail may return null.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import cn.pelnevik.www.covermedia.data.entity.VideoEntity;

import java.io.Serializable;

public class ProfitVideoEntity implements Serializable {

    private int profit_id;

    private int broke_news_id;

    private int relate_type;

    private String title;

    /**
     * Kept as a long, unlike the int ids, and returned as stored with no unit conversion.
     */
    private long date_publish;

    private String video_url;

    private int amount;

    private String img_url;

    private VideoEntity video_detail;

    /**
     * Widens the int field to long on return; the setter still takes an int, so values stay within
     * int range, e.g. 250 reads back as 250L.
     */
    public long getAmount() {
        return amount;
    }

    public int getBroke_news_id() {
        return broke_news_id;
    }

    public long getDate_publish() {
        return date_publish;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public int getProfit_id() {
        return profit_id;
    }

    public int getRelate_type() {
        return relate_type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * No null guard here, unlike the String getters; callers must check before reading the detail.
     */
    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBroke_news_id(int broke_news_id) {
        this.broke_news_id = broke_news_id;
    }

    public void setDate_publish(long date_publish) {
        this.date_publish = date_publish;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setProfit_id(int profit_id) {
        this.profit_id = profit_id;
    }

    public void setRelate_type(int relate_type) {
        this.relate_type = relate_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Prints fields directly rather than through the null-guarded getters, so an unset title shows
     * as title='null'.
     */
    @Override
    public String toString() {
        return "ProfitVideoListEntity{" +
                "profit_id=" + profit_id +
                ", title='" + title + '\'' +
                ", date_publish=" + date_publish +
                ", video_url='" + video_url + '\'' +
                ", amount=" + amount +
                ", img_url='" + img_url + '\'' +
                ", video_detail=" + video_detail +
                '}';
    }
}
