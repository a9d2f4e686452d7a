package cn.pelnevik.www.covermedia.event;

/**
 * Holds one action code, set at construction, from the declared codes PRE 1, NEXT 2 and
 * PLAY_OR_STOP 3.
 */
public class MediaNotificationActionEvent {
    public static int ACTION_NEXT = 2;
    public static int ACTION_PLAY_OR_STOP = 3;
    public static int ACTION_PRE = 1;
    public int action;

    public MediaNotificationActionEvent(int action) {
        this.action = action;
    }
}
