/*
 * Serializable ad or news slot with public fields plus read-only getters; the two constants give
 * the known values of type, 1 for news and 2 for an ad.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class AdEntity implements Serializable {
    public long id;
    public String title;
    public String image_url;
    public String callback_url;
    public int type;
    public long news_id;

    public static final int TYPE_NEWS = 1;
    public static final int TYPE_AD = 2;

    public String getCallback_url() {
        return callback_url;
    }

    public long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
