/*
 * Keeps an in-memory set of ids and a map from id to a progress value. Every change is mirrored to
 * DbManager on ThreadPoolManager, so callers never wait for the database. One lazily created
 * instance is shared. reload copies stored rows back into memory asynchronously, and the current
 * id is a separate plain field. Reads hit only memory, so they reflect database contents only
 * after a reload task has run.
 */
package cn.pelnevik.www.covermedia.manager.cache;

import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 单点音频缓存处理类<br>
 * 存储单点音频列表及进度
 */

public class ArticleCache extends BaseCache{

    private static volatile ArticleCache instance;

    /**
     * Only loadFromStorage clears this set, and it refills it at once.
     */
    private HashSet<Long> cachedIds = new HashSet<>();
    private HashMap<Long, Long> cachedValues = new HashMap<>();
    private long currentId = 0;

    private ArticleCache() {
    }

    private void persistAdd(final long id){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().saveSingleAudio(id);
            }
        });
    }

    private void persistValue(final long id, final long value){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().saveSingleAudioProgress(id, value);
            }
        });
    }

    public static ArticleCache getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (ArticleCache.class) {
                if (instance == null) {
                    instance = new ArticleCache();
                }
            }
        }
        return instance;
    }

    private void loadFromStorage() {
        // Loading runs on the pool thread while the maps are also read and written by callers, so
        // the HashSet and HashMap are only touched while holding the instance lock.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<Long> cacheIds = DbManager.getInstance().getSingleAudioIds();
                synchronized (ArticleCache.this) {
                    // An empty stored result leaves the in-memory data as it was instead of
                    // clearing it.
                    if (!CollectionUtils.isEmptyList(cacheIds)) {
                        cachedIds.clear();
                        cachedIds.addAll(cacheIds);
                    }
                }
                HashMap<Long, Long> cacheValues = DbManager.getInstance().getSingleAudioProgress();
                synchronized (ArticleCache.this) {
                    if (cacheValues.isEmpty() == false) {
                        cachedValues.clear();
                        cachedValues.putAll(cacheValues);
                    }
                }
            }
        });
    }

    private void persistRemove(final long id){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().removeSingleAudioDuration(id);
            }
        });
    }

    @Override
    public synchronized long getValue(long id){
        // Falls back to BaseCache, which returns 0, when no value is stored for the id.
        if(cachedValues.containsKey(id)) {
            return cachedValues.get(id);
        }
        return super.getValue(id);
    }

    public synchronized void addId(long id){
        // A repeated id does not queue another database write.
        if(cachedIds.contains(id)) return;
        cachedIds.add(id);
        persistAdd(id);
    }

    public synchronized void putValue(long id, long value){
        if(cachedValues.containsKey(id)) {
            // Queues a delete task for the old value before the save task below. The lock is
            // reentrant, so this nested synchronized call does not block.
            removeValue(id);
        }
        cachedValues.put(id, value);
        persistValue(id, value);
    }

    /**
     * currentId is read and written without the lock.
     */
    public long getCurrentId() {
        return currentId;
    }

    public void reload(){
        loadFromStorage();
    }

    /**
     * 是否有音频id
     */
    public synchronized boolean containsId(long id){
        return cachedIds.contains(id);
    }

    /**
     * 删除音频时间轴
     */
    public synchronized void removeValue(long id){
        if(!cachedValues.containsKey(id)) return;
        cachedValues.remove(id);
        persistRemove(id);
    }

    public void setCurrentId(long id){
        this.currentId = id;
    }

}
