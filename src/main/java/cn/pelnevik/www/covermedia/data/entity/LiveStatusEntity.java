/*
 * Describes one live stream by id, status code and URL, with getters only; the status is meant to
 * be compared with the four constants declared here.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class LiveStatusEntity {

    /**无网络状态*/
    public static final int LIVE_STATUS_NO_NETWORK = -10000;


    /**直播中*/
    public static final int LIVE_STATUS_NORMAL = 0;

    /**直播结束*/
    public static final int LIVE_STATUS_ENDED = 1;

    /**回放*/
    public static final int LIVE_STATUS_PLAYBACK = 2;


    private String liveId;
    /**
     * Defaults to 0, which equals LIVE_STATUS_NORMAL, so a status that was never assigned reads as
     * live.
     */
    private int liveStatus;
    private String liveUrl;

    public String getLiveId() {
        return liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveUrl() {
        return liveUrl;
    }
}
