/*
 * Describes a channel change as a BaseEvent that holds a ChannelEntity, an event_type code, a
 * scroll target and a flag for hiding the channel-set view. The static factories fix each
 * combination. Add and delete carry the entity with type 2 or 3 and leave the view shown. Set
 * carries no entity, type 1 and the scroll target, and asks for the view to be hidden. setScrollTo
 * and setHideChannelSetView return this, so they can be chained after a factory call.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

public class ChannelModifyEvent extends BaseEvent<ChannelEntity> {
    public static final int EVENT_CHANNEL_FAILURE = 4;
    public static final int EVENT_CHANNEL_SET = 1;
    public static final int EVENT_CHANNEL_SET_ADD = 2;
    public static final int EVENT_CHANNEL_SET_DELETE = 3;
    private int event_type;
    private boolean needHideChannelSetView = false;
    /**
     * Stays -1 unless getInstanceForSet, the two-int constructor or setScrollTo supplies a value.
     */
    private int scrollTo = -1;

    public static ChannelModifyEvent getInstance() {
        return new ChannelModifyEvent();
    }

    public static ChannelModifyEvent getInstanceForAdd(ChannelEntity channelEntity) {
        return new ChannelModifyEvent(channelEntity, 2).setHideChannelSetView(false);
    }

    public static ChannelModifyEvent getInstanceForSet(int scrollTo) {
        return new ChannelModifyEvent(1, scrollTo).setHideChannelSetView(true);
    }

    public static ChannelModifyEvent getInstanceForDelete(ChannelEntity channelEntity) {
        return new ChannelModifyEvent(channelEntity, 3).setHideChannelSetView(false);
    }

    private ChannelModifyEvent(ChannelEntity channelEntity, int event_type) {
        this.data = channelEntity;
        this.event_type = event_type;
    }

    /**
     * Leaves event_type at 0, which matches no declared code, and scrollTo at -1.
     */
    public ChannelModifyEvent() {
    }

    public ChannelModifyEvent(int event_type, int scrollTo) {
        this.event_type = event_type;
        this.scrollTo = scrollTo;
    }

    private void setNeedHideChannelSetView(boolean needHideChannelSetView) {
        this.needHideChannelSetView = needHideChannelSetView;
    }

    public boolean isNeedHideChannelSetView() {
        return this.needHideChannelSetView;
    }

    @Override
    public ChannelEntity getData() {
        return this.data;
    }

    public int getEvent_type() {
        return this.event_type;
    }

    public int getScrollTo() {
        return this.scrollTo;
    }

    public ChannelModifyEvent setScrollTo(int scrollTo) {
        this.scrollTo = scrollTo;
        return this;
    }

    public ChannelModifyEvent setHideChannelSetView(boolean hide) {
        setNeedHideChannelSetView(hide);
        return this;
    }
}
