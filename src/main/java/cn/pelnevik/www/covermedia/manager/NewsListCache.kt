/*
 * Holds one shared mutable list of news items and a refresh flag, and clear() empties the list and
 * sets the flag back to true.
 */
package cn.pelnevik.www.covermedia.manager

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity

/**
 * 用来缓存列表数据的单例类
 */


object NewsListCache {

    var cachedNews: MutableList<NewsListItemEntity> = ArrayList()
    var needsRefresh: Boolean = true

    fun clear() {
        cachedNews.clear()
        needsRefresh = true
    }
}
