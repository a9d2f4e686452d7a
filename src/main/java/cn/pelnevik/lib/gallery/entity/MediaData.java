/*
 * Carries the result of one paged media query: the items, and a flag telling the caller whether to
 * ask for the next page.
 */
package cn.pelnevik.lib.gallery.entity;

import java.util.ArrayList;

/**
 * One page of media read from the media store, and whether another page may follow.
 */
public class MediaData {

    private final boolean hasNextMore;
    private final ArrayList<LocalMedia> data;

    public MediaData(boolean hasNextMore, ArrayList<LocalMedia> data) {
        this.hasNextMore = hasNextMore;
        this.data = data;
    }

    public boolean isHasNextMore() {
        return hasNextMore;
    }

    public ArrayList<LocalMedia> getData() {
        // The list is returned as passed in, so the caller and this object share it.
        return data;
    }
}
