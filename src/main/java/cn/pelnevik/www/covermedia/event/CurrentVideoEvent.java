/*
 * Reports a video state change for one news id. The STATUS constants, 1 to 11, are codes for
 * event_code, and the negative FROM constants, -1000 to -1002, name where the video was shown.
 */
package cn.pelnevik.www.covermedia.event;

public class CurrentVideoEvent extends BaseEvent {
    public static final int FROM_DETAIL = -1001;
    public static final int FROM_NORMAL = -1000;
    public static final int FROM_QUICK_LIST = -1002;
    public static final int STATUS_BACK_FULLSCREEN = 5;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_DISMISS_NEXT_IS_COMING = 11;
    public static final int STATUS_HIDE_CONTROLLER = 4;
    public static final int STATUS_PAUSE = 7;
    public static final int STATUS_PLAYING = 6;
    public static final int STATUS_PRAISE = 8;
    public static final int STATUS_PREPARED = 1;
    public static final int STATUS_SHOW_CONTROLLER = 3;
    public static final int STATUS_SHOW_NEXT_IS_COMING = 10;
    public static final int STATUS_UNPRAISE = 9;
    /**
     * The two-argument constructor leaves this at 0, which matches no FROM constant.
     */
    private int from;
    private long newsId;

    public CurrentVideoEvent(int event_code, long newsId) {
        this.event_code = event_code;
        this.newsId = newsId;
    }

    public CurrentVideoEvent(int event_code, long newsId, int from) {
        // Delegates first, so event_code and newsId are assigned in one place before from is set.
        this(event_code, newsId);
        setFrom(from);
    }

    public int getFrom() {
        return this.from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getNewsId() {
        return this.newsId;
    }
}
