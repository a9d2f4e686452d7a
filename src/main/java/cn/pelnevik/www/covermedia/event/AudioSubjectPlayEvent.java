/*
 * Holds a single audio id in a public field.
 */
package cn.pelnevik.www.covermedia.event;

public class AudioSubjectPlayEvent {
    public long audioId;
}
