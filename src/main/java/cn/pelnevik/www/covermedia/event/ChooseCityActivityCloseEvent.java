/*
 * BaseEvent subtype that adds nothing; only its type tells it apart.
 */
package cn.pelnevik.www.covermedia.event;

public class ChooseCityActivityCloseEvent extends BaseEvent {
}
