/*
 * Public fields for a count, starting at 0, and a type whose declared codes run from 1 to 6; type
 * defaults to 0, which matches none of them.
 */
package cn.pelnevik.www.covermedia.event;

public class FollowTopicFansCountEvent {
    public static final int FOLLOW_COUNT_TYPE_BORADCASTOR = 4;
    public static final int FOLLOW_COUNT_TYPE_HAOTI = 3;
    public static final int FOLLOW_COUNT_TYPE_REPORTERS = 6;
    public static final int FOLLOW_COUNT_TYPE_SUBJECT = 5;
    public static final int FOLLOW_COUNT_TYPE_TOPIC = 2;
    public static final int FOLLOW_COUNT_TYPE_USER = 1;
    public int count = 0;
    public int type;
}
