/*
 * Names the layout resources the circle screens inflate, as static int ids. Most constants carry
 * the layout's own name, so the constant and the layout file rename together.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleLayouts {

    public static final int activity_circle_detail_page = R.layout.activity_circle_detail_page;
    public static final int activity_circle_list_all_selection = R.layout.activity_circle_list_all_selection;
    public static final int activity_circle_page_home = R.layout.activity_circle_page_home;
    public static final int activity_circle_square_list = R.layout.activity_circle_square_list;
    public static final int activity_circle_topic = R.layout.activity_circle_topic;
    public static final int baseList = R.layout.circle_rv_fragment; // the circle list layout (CircleRvFragmentBinding)
    /**
     * These camelCase names match their resources exactly, so renaming a layout file means
     * changing the constant too.
     */
    public static final int circleDetailHotTopic = R.layout.circleDetailHotTopic;
    public static final int circleDetailItemTag = R.layout.circleDetailItemTag;
    public static final int circleEntryItemLayout = R.layout.circleEntryItemLayout;
    public static final int fragmentCircleDetail = R.layout.fragmentCircleDetail;
    public static final int fragmentCircleTopic = R.layout.fragmentCircleTopic;
    /**
     * itemCircleDetailHotTopic and circleDetailHotTopic are two separate layouts.
     */
    public static final int itemCircleDetailHotTopic = R.layout.itemCircleDetailHotTopic;
    public static final int itemCircleDetailTab = R.layout.itemCircleDetailTab;
    public static final int itemCircleSquare = R.layout.itemCircleSquare;
    /**
     * A layout of its own, separate from itemCircleSquare.
     */
    public static final int itemCircleSquareMyEmpty = R.layout.itemCircleSquareMyEmpty;
    public static final int itemCircleTag = R.layout.itemCircleTag;
    /**
     * item_circle_detailed and item_circle_simple are two separate layouts whose snake_case names
     * match their files directly.
     */
    public static final int item_circle_detailed = R.layout.item_circle_detailed;
    public static final int item_circle_simple = R.layout.item_circle_simple;
    public static final int item_circle_square_tab = R.layout.item_circle_square_tab;
    public static final int stickyTopicLayout = R.layout.stickyTopicLayout;
    public static final int topicItemLayout = R.layout.topicItemLayout;
    public static final int topicTagItemLayout = R.layout.topicTagItemLayout;
    public static final int topicTypeSelectLayout = R.layout.topicTypeSelectLayout;
    public static final int view_community_horizontal_circle = R.layout.view_community_horizontal_circle;
}
