package cn.pelnevik.www.covermedia.event;

/**
 * Public jump target made of a channel id (-1 when unset), a tab index that defaults to 0, the
 * home index, and a where code, WHERE_SCORE 1 or WHERE_INCOME 2.
 */
public class JumpToChannelEvent {
    public static final int BOTTOM_TAB_ITEM_HOME_INDEX = 0;
    public static final int BOTTOM_TAB_ITEM_SHEQU_INDEX = 3;
    public static final int WHERE_INCOME = 2;
    public static final int WHERE_SCORE = 1;
    public long channelId = -1;
    public int index = 0;
    public int where;
}
