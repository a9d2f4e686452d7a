/*
 * Public fields for an audio id, a subject id, a type and a status, with status codes PLAY 1, STOP
 * 2 and PAUSE 3; every field starts at 0.
 */
package cn.pelnevik.www.covermedia.event;

public class AudioStatusEvent {
    public static final int AUDIO_STATUS_PAUSE = 3;
    public static final int AUDIO_STATUS_PLAY = 1;
    public static final int AUDIO_STATUS_STOP = 2;
    public long audio_id = 0;
    public int status = 0;
    public long subject_id = 0;
    public int type = 0;
}
