/*
 * Caches skin controller data per RecyclerView adapter, keyed by the adapter's hashCode, and
 * returns default data when no entry is stored.
 */
package cn.pelnevik.www.covermedia.skin.core

import androidx.recyclerview.widget.RecyclerView

object BannerSkinControllerCache {

    private val cacheMap by lazy {
        // Access-order mode plus this eviction rule keeps at most 20 entries, so adding a 21st
        // drops the least recently used one.
        object : LinkedHashMap<Int, SkinControllerData>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, SkinControllerData>?) = size > 20
        }
    }

    @JvmStatic
    fun clearAll() = cacheMap.clear()

    @JvmStatic
    fun getControllerData(hashCode: Int): SkinControllerData {
        return cacheMap[hashCode] ?: SkinControllerData.defaultData()
    }

    @JvmStatic
    fun putControllerData(recyclerView: RecyclerView?, data: SkinControllerData) {
        // A null view or adapter stores nothing.
        recyclerView?.adapter?.apply {
            val hashCode = hashCode()
            cacheMap[hashCode] = data
        }
    }
}
