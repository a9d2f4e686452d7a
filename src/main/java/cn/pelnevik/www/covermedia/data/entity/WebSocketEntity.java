/*
 * Generic message envelope: event_type is a string tag, data a payload of type T, and news_id a
 * long, all public fields with no accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class WebSocketEntity<T> {
    /**
     * Possible event_type values; nothing in this class restricts event_type to them.
     */
    public static final String NEW_COMMENT = "NEW_COMMENT";
    public static final String ONLINE_COUNT = "ONLINE_COUNT";

    public static final String VIDEO_ENDED = "VIDEO_ENDED";
    public static final String VIDEO_URL = "VIDEO_URL";

    public long news_id;

    public static final String DELETE = "DELETE";
    public static final String RESTORE = "RESTORE";
    public static final String REMOVE = "REMOVE";

    public static final String APPEND = "APPEND";
    public static final String UPDATE = "UPDATE";
    public static final String FINISHED = "FINISHED";


    public String event_type;
    public T data;
}
