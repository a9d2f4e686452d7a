/*
 * Caches which subject audios have been recorded and their progress values. Each entry is keyed by
 * a string built from audio type, subject id and audio id, and each change is mirrored to
 * DbManager on ThreadPoolManager. One lazily created instance is shared. All reads come from
 * memory, and reload refills memory from storage asynchronously. It also holds one mutable
 * CurrentAudioSubjectEntity describing the audio last set by setCurrentAudio.
 */
package cn.pelnevik.www.covermedia.manager.cache;

import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 专题音频缓存类<br/>
 * 保存音频的key以及对应的播放进度<br/>
 * 记录当前播放的音频
 */

public class AudioSubjectCache extends BaseCache{

    private static volatile AudioSubjectCache instance;

    /**
     * Keys take the form type_subject_audio. Keys read back from storage are found only if they
     * were stored in this same form.
     */
    private HashSet<String> cachedKeys = new HashSet<>();
    private HashMap<String, Long> cachedValues = new HashMap<>();
    /**
     * Created once and updated in place, so every holder of the object returned by getCurrentAudio
     * sees later changes.
     */
    private CurrentAudioSubjectEntity currentAudio = new CurrentAudioSubjectEntity();

    private AudioSubjectCache() {
    }

    private void persistAdd(final int audioType, final long subjectId, final long audioId){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().saveSubjectAudio(audioType, subjectId, audioId);
            }
        });
    }

    private void persistValue(final int audioType, final long subjectId, final long audioId, final long value){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().saveSubjectAudioProgress(audioType, subjectId, audioId, value);
            }
        });
    }

    public static AudioSubjectCache getInstance() {
        // Same double-checked locking as the other caches. volatile makes the published instance
        // visible without the lock.
        if (instance == null) {
            synchronized (AudioSubjectCache.class) {
                if (instance == null) {
                    instance = new AudioSubjectCache();
                }
            }
        }
        return instance;
    }

    private void loadFromStorage() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<String> cacheKeys = DbManager.getInstance().getSubjectAudioIds();
                synchronized (AudioSubjectCache.this) {
                    if (!CollectionUtils.isEmptyList(cacheKeys)) {
                        cachedKeys.clear();
                        cachedKeys.addAll(cacheKeys);
                    }
                }
                HashMap<String, Long> cacheValues = DbManager.getInstance().getSubjectAudioProgress();
                synchronized (AudioSubjectCache.this) {
                    // An empty result keeps the current map. Otherwise the stored rows replace its
                    // whole contents.
                    if (cacheValues.isEmpty() == false) {
                        cachedValues.clear();
                        cachedValues.putAll(cacheValues);
                    }
                }
            }
        });
    }

    private void persistRemove(final int audioType, final long subjectId, final long audioId){
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().removeSubjectAudioDuration(audioType, subjectId, audioId);
            }
        });
    }

    @Override
    public synchronized long getValueByKey(int audioType, long subjectId, long audioId) {
        // Example: type 1, subject 20 and audio 300 give the key 1_20_300. A missing key falls
        // back to BaseCache's 0.
        String key = String.format("%d_%d_%d", audioType, subjectId, audioId);
        if(cachedValues.containsKey(key)) {
            return cachedValues.get(key);
        }
        return super.getValueByKey(audioType, subjectId, audioId);
    }

    public synchronized void addKey(int audioType, long subjectId, long audioId){
        String key = String.format("%d_%d_%d", audioType, subjectId, audioId);
        // An existing key queues no database write.
        if(cachedKeys.contains(key)) return;
        cachedKeys.add(key);
        persistAdd(audioType, subjectId, audioId);
    }

    public synchronized void putValue(int audioType, long subjectId, long audioId, long value){
        String key = String.format("%d_%d_%d", audioType, subjectId, audioId);
        // Queues a delete for the old entry before the save. The nested synchronized call reenters
        // the lock already held.
        if(cachedValues.containsKey(key)) {
            removeValue(audioType, subjectId, audioId);
        }
        cachedValues.put(key, value);
        persistValue(audioType, subjectId, audioId, value);
    }

    public CurrentAudioSubjectEntity getCurrentAudio() {
        return currentAudio;
    }

    public void reload(){
        loadFromStorage();
    }

    /**
     * 是否有音频记录
     */
    public synchronized boolean containsKey(int audioType, long subjectId, long audioId){
        String key = String.format("%d_%d_%d", audioType, subjectId, audioId);
        return cachedKeys.contains(key);
    }

    /**
     * 删除音频时间轴
     */
    public synchronized void removeValue(int audioType, long subjectId, long audioId){
        String key = String.format("%d_%d_%d", audioType, subjectId, audioId);
        // Nothing is queued when the key is absent.
        if(!cachedValues.containsKey(key)) return;
        cachedValues.remove(key);
        persistRemove(audioType, subjectId, audioId);
    }

    public void setCurrentAudio(int type ,long subjectId, long audioId){
        // Overwrites the single shared entity instead of creating a new one.
        currentAudio.setType(type);
        currentAudio.setSubject_id(subjectId);
        currentAudio.setAudio_id(audioId);
    }
}
