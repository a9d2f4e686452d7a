/*
 * Remembers playback positions for up to ten videos in a BoundedQueue, so offering an eleventh
 * entry evicts the oldest. Lookups by video id are linear scans. savePosition adds or re-queues an
 * entry, updatePosition overwrites stored positions, and release drops both the queue and the
 * shared instance so the next getInstance starts empty.
 */
package cn.pelnevik.www.covermedia.util;

import android.os.Build;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;

public class VideoPositionCache {

    private BoundedQueue<Entry> entries = new BoundedQueue<>(10);

    private static VideoPositionCache instance;

    public static class Entry {
        long position;
        long videoId;

        Entry(long id, long position) {
            this.videoId = id;
            this.position = position;
        }
    }

    private VideoPositionCache() {

    }

    private boolean containsVideoId(long videoId) {
        for (Entry entry : entries) {
            if (videoId == entry.videoId) {
                return true;
            }
        }
        return false;
    }

    public static VideoPositionCache getInstance() {
        if (instance == null) {
            instance = new VideoPositionCache();
        }
        return instance;
    }

    public void savePosition(long videoId, long position) {
        if (containsVideoId(videoId)) {
            // An id already cached keeps its stored position and moves to the tail; the position
            // argument is used only for new ids.
            position = getPosition(videoId);
            removeVideo(videoId);
        }
        entries.offer(new Entry(videoId, position));
    }

    public long getPosition(long videoId) {
        // -1 means no entry for this id.
        long position = -1;
        for (Entry entry : entries) {
            if (videoId == entry.videoId) {
                position = entry.position;
                break;
            }
        }
        return position;
    }

    public void release() {
        if (!entries.isEmpty())
            entries.clear();
        entries = null;
        instance = null;
    }

    public void removeVideo(long videoId) {
        for (Entry item : entries) {
            if (videoId == item.videoId) {
                LogUtils.d("remove video id " + videoId + " id " + item.videoId);
                // Breaking right after remove ends the loop before the iterator touches the
                // changed list.
                entries.remove(item);
                break;
            }
        }
    }

    public void updatePosition(long videoId, long position, long duration) {
        String manufacturer = Build.MANUFACTURER;
        // Samsung devices skip updates entirely, keeping whatever position was saved.
        if (!TextUtils.isEmpty(manufacturer)) {
            String lmf = manufacturer.toLowerCase();
            if (lmf.contains("samsung")) {
                return;
            }
        }

        if (videoId < 0L || position <= 0L) {
            return;
        }

        // Within one second of the end the entry is dropped, so no resume point remains. At
        // duration 60000, position 59500 removes it and 58000 is stored.
        if (position + 1000L >= duration) {
            removeVideo(videoId);
        } else {
            for (Entry item : entries) {
                if (videoId == item.videoId) {
                    item.position = position;
                }
            }
        }
    }
}
