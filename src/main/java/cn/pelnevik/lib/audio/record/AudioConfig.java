/*
 * Holds the audio format settings passed from the decoder to the MP3 encoder. It starts from
 * MP3-style defaults, and AudioDecoder overwrites them from the source track.
 */
package cn.pelnevik.lib.audio.record;

import android.media.AudioFormat;

public class AudioConfig {
    private String mime = "audio/mpeg";
    private int channelCount = 2;
    private int sampleRate = 44100;
    /**
     * Bits per second; Mp3Encoder divides this by 1000, so the default 192000 reaches the encoder
     * as 192.
     */
    private int bitRate = 192000;
    private long durationUs;
    /**
     * Replaced only when the decoded track's format declares a PCM encoding; otherwise the 16-bit
     * default stays.
     */
    private int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Same value that AudioDecoder.getMaxInputSize falls back to when a track gives no maximum
     * input size.
     */
    private int maxInputSize = 100000;

    public int getBitRate() {
        return this.bitRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getPcmEncoding() {
        return pcmEncoding;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public void setPcmEncoding(int pcmEncoding) {
        this.pcmEncoding = pcmEncoding;
    }

    public void setMaxInputSize(int maxInputSize) {
        this.maxInputSize = maxInputSize;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
