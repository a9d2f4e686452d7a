/*
 * Reports a new praise state and count for an item. The id and source type, one of the
 * VIDEO_FROM_TYPE codes, go to BaseStastChangeEvent's constructor; status and count stay read-only
 * here.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 视频点赞状态改变事件
 */

public class PraiseStateChangeEvent extends BaseStastChangeEvent {

    public static final int VIDEO_FROM_TYPE_NEWS = 0x000; //新闻详情
    public static final int VIDEO_FROM_TYPE_DYNAMIC = 0x001; //圈子

    private long count;
    private boolean status;

    public PraiseStateChangeEvent(long id, int fromType, boolean status, long count) {
        super(id, fromType);
        this.status = status;
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public boolean isStatus() {
        return status;
    }
}
