/*
 * Holds true/false flags in memory in one shared instance. Each key joins a type and an id as
 * type_id, so 2 and 5 give 2_5. Nothing is saved to storage, getFlag returns false for a key never
 * set, and the map is used without locking.
 */
package cn.pelnevik.www.covermedia.manager.cache;

import java.util.HashMap;

/**
 * 按类型和id保存的布尔标记
 */

public class BooleanCache {

    private static volatile BooleanCache instance;
    private HashMap<String, Boolean> flags = new HashMap<>();

    private BooleanCache() {
    }

    public static BooleanCache getInstance() {
        if (instance == null) {
            synchronized (BooleanCache.class) {
                if (instance == null) {
                    instance = new BooleanCache();
                }
            }
        }
        return instance;
    }

    public void setFlag(int type, long id, boolean flag) {
        String key = String.format("%d_%d", type, id);
        flags.put(key, flag);
    }

    public boolean getFlag(int type, long id) {
        String key = String.format("%d_%d", type, id);
        if (flags.containsKey(key)) {
            return flags.get(key);
        }
        return false;
    }

}
