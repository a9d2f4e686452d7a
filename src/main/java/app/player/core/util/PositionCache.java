package app.player.core.util;

import d.h.a.playlist.MediaItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers where playback of each registered media item (by id) stopped, so playing it again
 * resumes there. An item watched to its end starts again from 0.
 */
public class PositionCache {
    /** Within this much of the end an item counts as watched to the end. */
    private static final long END_MARGIN_MS = 1000;
    private static final PositionCache instance = new PositionCache();

    private final Map<Long, Long> positions = new HashMap<>();

    public static PositionCache getInstance() {
        return instance;
    }

    public synchronized void register(MediaItem item) {
        if (item != null && !positions.containsKey(item.getId())) {
            positions.put(item.getId(), 0L);
        }
    }

    public synchronized long getPosition(MediaItem item) {
        if (item == null) {
            return 0L;
        }
        Long position = positions.get(item.getId());
        return position == null ? 0L : position;
    }

    /** Stores the position of a registered item. */
    public synchronized void savePosition(MediaItem item, long position, long duration) {
        if (item == null || !positions.containsKey(item.getId())) {
            return;
        }
        if (duration > 0 && position >= duration - END_MARGIN_MS) {
            position = 0L;
        }
        positions.put(item.getId(), Math.max(0L, position));
    }

    /** Forgets every item. */
    public synchronized void clear() {
        positions.clear();
    }
}
