/*
 * Remembers each banner image URL's extracted color in memory; nothing here removes an entry.
 */
package cn.pelnevik.www.covermedia.skin.color

object BannerColorCache {

    private val cache by lazy { HashMap<String, Int>() }

    fun cacheColor(imgUrl: String, color: Int) {
        cache[imgUrl] = color
    }

    fun getCachedColor(imgUrl: String): Int? = cache[imgUrl]

}
