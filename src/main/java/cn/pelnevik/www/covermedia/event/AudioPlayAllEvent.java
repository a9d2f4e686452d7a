/*
 * Has no fields or methods, so only its type tells it apart.
 */
package cn.pelnevik.www.covermedia.event;

public class AudioPlayAllEvent {
}
