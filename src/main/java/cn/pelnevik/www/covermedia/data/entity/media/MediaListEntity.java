/*
 * Serializable holder for one list of news items, exposed read-only: there is no setter, and
 * getList may return null.
 */
package cn.pelnevik.www.covermedia.data.entity.media;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.io.Serializable;
import java.util.List;

public class MediaListEntity implements Serializable {

    private List<NewsListItemEntity> list;

    public List<NewsListItemEntity> getList() {
        return list;
    }
}
