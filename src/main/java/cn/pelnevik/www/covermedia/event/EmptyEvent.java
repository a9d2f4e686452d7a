/*
 * Has no fields or methods; only its type carries meaning.
 */
package cn.pelnevik.www.covermedia.event;

public class EmptyEvent {
}
