/*
 * Posts activity resume and stop signals on the default EventBus: postResume and postStop each
 * build an event whose state is 1 or 2, matching the two constants.
 */
package cn.pelnevik.www.covermedia.event;

import org.greenrobot.eventbus.EventBus;

public class ActivityLifecycleEvent {
    public static final int ACTIVITY_LIFECYCLE_STATE_RESUME = 1;
    public static final int ACTIVITY_LIFECYCLE_STATE_STOP = 2;
    /**
     * The -1 initializer is never seen, because the only constructor always overwrites it.
     */
    public int activityLifecycleState = -1;

    public static void postResume() {
        EventBus.getDefault().post(new ActivityLifecycleEvent(1));
    }

    public static void postStop() {
        EventBus.getDefault().post(new ActivityLifecycleEvent(2));
    }

    public ActivityLifecycleEvent(int activityLifecycleState) {
        this.activityLifecycleState = activityLifecycleState;
    }
}
