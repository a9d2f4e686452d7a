/*
 * Base for the progress caches. Both lookups return 0, which subclasses fall back to when nothing
 * is stored.
 */
package cn.pelnevik.www.covermedia.manager.cache;

public abstract class BaseCache {
    public long getValue(long id){
        return 0;
    }

    public long getValueByKey(int audioType, long subjectId, long audioId) {
        return 0;
    }
}
