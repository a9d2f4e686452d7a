/*
 * Process-wide singleton that remembers the home tab position, a refreshing flag, and, for each
 * channel kind, the last channel id opened and when. putChannelTime records both values together,
 * and the getters return -1 or 0 while nothing has been recorded. getCurrentChannel resolves the
 * stored news channel id against the channel list in the database. reset clears every value.
 */
package cn.pelnevik.www.covermedia.manager;

import android.util.SparseArray;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

/**
 * Which home tab and which channel the user is on, and since when, for the detail pages that
 * report where they were opened from.
 */
public class ChannelState {

    /** Channel kind of the news channels (the one putChannelTime is called with). */
    public static final int TYPE_NEWS = 1;

    /**
     * Created eagerly when the class loads, so getInstance always returns the same instance
     * without locking.
     */
    private static final ChannelState INSTANCE = new ChannelState();

    private int currentChannelId;
    private boolean refreshing;
    /**
     * Both arrays are keyed by channel kind, so each kind keeps only its latest channel and time;
     * a new putChannelTime for a kind replaces the old pair.
     */
    private final SparseArray<Long> channelIds = new SparseArray<>();
    private final SparseArray<Long> openTimes = new SparseArray<>();

    private ChannelState() {
    }

    public static ChannelState getInstance() {
        return INSTANCE;
    }

    /**
     * The home tab position.
     */
    public void setCurrentChannelId(int position) {
        this.currentChannelId = position;
    }

    public int getCurrentChannelId() {
        return currentChannelId;
    }

    /**
     * A channel of the given kind was opened now.
     */
    public void putChannelTime(int type, long channelId) {
        channelIds.put(type, channelId);
        // The time is taken at the call, so callers record it when the channel is actually shown.
        openTimes.put(type, System.currentTimeMillis());
    }

    /**
     * Id of the news channel shown last, -1 when none.
     */
    public long getCurrentChannelTime() {
        Long id = channelIds.get(TYPE_NEWS);
        // Returns -1 until a news channel is recorded; after putChannelTime(TYPE_NEWS, 42) it
        // returns 42. Other kinds never affect this value.
        return id != null ? id : -1;
    }

    /**
     * When the news channel shown last was opened, 0 when none.
     */
    public long getChannelOpenTime(int type) {
        Long time = openTimes.get(type);
        // Returns 0 for a kind that was never recorded, or after reset.
        return time != null ? time : 0;
    }

    /**
     * The news channel shown last, looked up in the user's channel list; null when unknown.
     */
    public ChannelEntity getCurrentChannel() {
        long channelId = getCurrentChannelTime();
        // With no recorded news channel, the database is not queried at all.
        if (channelId < 0) {
            return null;
        }
        // Goes to the database on every call, so the result follows the current channel list. A
        // recorded id that is no longer in that list gives null.
        List<ChannelEntity> channels = DbManager.getInstance().getChannelListOwner0();
        if (channels != null) {
            for (ChannelEntity channel : channels) {
                if (channel != null && channel.getChannel_id() == channelId) {
                    return channel;
                }
            }
        }
        return null;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Puts every value back to the state of a new instance, clearing both per-kind arrays.
     */
    public void reset() {
        currentChannelId = 0;
        refreshing = false;
        channelIds.clear();
        openTimes.clear();
    }
}
