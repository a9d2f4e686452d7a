/*
 * Pairs a fan user id with an int follow status; isSubscribe hands that status to
 * HaotiAccountItemEntity to turn it into a boolean.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;

public class FansFollowEvent {
    public long fansUserId;
    public int followStatus;

    public FansFollowEvent() {
    }

    public boolean isSubscribe() {
        return HaotiAccountItemEntity.isSubscribe(this.followStatus);
    }

    public FansFollowEvent(long fansUserId, int followStatus) {
        this.fansUserId = fansUserId;
        this.followStatus = followStatus;
    }
}
