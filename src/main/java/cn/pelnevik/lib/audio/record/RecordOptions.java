/*
 * Carries per-recording settings: the source address, bit rate, background volume and looping,
 * plus a progress listener.
 */
package cn.pelnevik.lib.audio.record;

public class RecordOptions {
    private int trackIndex = -1;
    /**
     * FileDownloader uses this both as the download address and as its cache key.
     */
    private String path = "";
    private int bitRate = 192000;
    /**
     * Percentage of the background level; AudioMixer divides it by 100, so 100 keeps background
     * samples at full amplitude.
     */
    private int volume = 100;
    /**
     * When true, AudioMixer rewinds the background as needed so it covers the whole recording.
     */
    private boolean loopBackground = true;

    private boolean enabled = true;
    private boolean cancelled = false;

    private RecordProgressListener processor = null;

    public String getPath() {
        return this.path;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public RecordProgressListener getProcessor() {
        return processor;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isLoopBackground() {
        return loopBackground;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setLoopBackground(boolean loopBackground) {
        this.loopBackground = loopBackground;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setProcessor(RecordProgressListener processor) {
        this.processor = processor;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
