/*
 * Pairs a subject id with an audio id; both default to zero.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 专题页面播放音频的事件
 */

public class SubjectItemPlayEvent {

    public long subjectId;

    public long audioId;
}
