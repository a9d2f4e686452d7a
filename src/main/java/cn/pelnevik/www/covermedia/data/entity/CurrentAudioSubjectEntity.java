/*
 * Mutable holder of the playing audio's type, subject id and audio id. All three are zero until
 * set, and callers can fill or update them one at a time through the setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The audio playing now: the subject (album) it belongs to and the audio itself.
 */
public class CurrentAudioSubjectEntity {
    private int type;
    private long subject_id;
    private long audio_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public long getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }
}
