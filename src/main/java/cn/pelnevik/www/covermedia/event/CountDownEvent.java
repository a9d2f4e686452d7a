/*
 * Carries one boolean count-down flag, set at construction.
 */
package cn.pelnevik.www.covermedia.event;

public class CountDownEvent {
    public boolean isCountDown;

    public CountDownEvent(boolean isCountDown) {
        this.isCountDown = isCountDown;
    }
}
