/*
 * Holds one Drawable, the cached cover image of a video news item being published, through a plain
 * getter and setter.
 */
package cn.pelnevik.www.covermedia.activity.publish.entity;

import android.graphics.drawable.Drawable;


/**
 * <p/>
 * 发布视频新聞,缓存视频封面的信息的实体
 */
public final class MediaCoverCacheEntity {
    private Drawable drawable;

    public final Drawable getDrawable() {
        return drawable;
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
