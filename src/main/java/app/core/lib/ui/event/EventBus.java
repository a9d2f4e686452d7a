/*
 * Static wrappers around the library's default bus that make register and unregister idempotent: a
 * repeat call, or an unregister without a register, does nothing.
 */
package app.core.lib.ui.event;

import org.greenrobot.eventbus.EventBusException;

/**
 * Registers screens with the app's event bus. Every screen is offered, so one without a
 * {@code @Subscribe} method, or one already registered, is left as it is instead of failing.
 */
public final class EventBus {

    private EventBus() {
    }

    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            return;
        }
        // Every EventBusException from register is swallowed, whatever its cause, so nothing
        // reports a failed registration.
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // No @Subscribe method: the screen listens to nothing.
        }
    }

    /**
     * Unregistering an object that was never registered does nothing.
     */
    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
