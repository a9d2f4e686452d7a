/*
 * Names the view ids that the circle screens look up in their layouts, as static int constants.
 * Several constants rename their resource, for example appBar for app_bar and contentLayout for
 * content_layout, so a search of the layouts must use the name on the right-hand side. Two
 * constants, recyclerView and circleRecyclerView, hold one id.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleIds {

    public static final int actionButton = R.id.actionButton;
    public static final int appBar = R.id.app_bar;
    public static final int backButton = R.id.backButton;
    public static final int circleCover = R.id.circleCover;
    public static final int circleDesc = R.id.circleDesc;
    /**
     * Holds the same id as recyclerView below, so a lookup by either name finds the same view.
     */
    public static final int circleRecyclerView = R.id.circle_recycler_view;
    public static final int circleTitle = R.id.circleTitle;
    public static final int circle_tab_layout = R.id.circle_tab_layout;
    public static final int circle_view_pager = R.id.circle_view_pager;
    public static final int contentLayout = R.id.content_layout;
    public static final int divider = R.id.divider;
    public static final int emptyView = R.id.emptyView;
    public static final int fragment_container = R.id.fragment_container;
    public static final int headerFollow = R.id.headerFollow;
    public static final int hotTopicRecycler = R.id.hotTopicRecycler;
    public static final int hotTopicTitle = R.id.hotTopicTitle;
    public static final int hotTopicView = R.id.hotTopicView;
    /**
     * ivCover, ivFollow, tvDesc and tvTitle hold the snake_case ids iv_cover, iv_follow, tv_desc
     * and tv_title, while ivEmpty and tvEmptyHint hold ids spelled exactly like the constant.
     */
    public static final int ivCover = R.id.iv_cover;
    public static final int ivEmpty = R.id.ivEmpty;
    public static final int ivFollow = R.id.iv_follow;
    /**
     * iv_circle_cover and iv_circle_cover_small are distinct ids, as are the two tv_circle_title
     * ids below, so a lookup for one never returns the other.
     */
    public static final int iv_circle_cover = R.id.iv_circle_cover;
    public static final int iv_circle_cover_small = R.id.iv_circle_cover_small;
    public static final int joinAvatars = R.id.joinAvatars;
    public static final int joinCount = R.id.joinCount;
    /**
     * These are view ids kept in R.id, not layouts, despite the layout_ prefix.
     */
    public static final int layout_circle_item = R.id.layout_circle_item;
    public static final int layout_circle_item_small = R.id.layout_circle_item_small;
    public static final int locationLet = R.id.locationLet;
    public static final int messageIcon = R.id.messageIcon;
    public static final int noticeLet = R.id.noticeLet;
    public static final int recyclerView = R.id.circle_recycler_view; // the circle lists' SuperRecyclerView, which their subclasses read as circleRecyclerView
    public static final int shareButton = R.id.shareButton;
    public static final int stickyRecycler = R.id.stickyRecycler;
    public static final int stickyTopicView = R.id.stickyTopicView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tabIndicator = R.id.tabIndicator;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabTitle = R.id.tabTitle;
    public static final int titleText = R.id.titleText;
    /**
     * toolbarFollow, toolbarLayout and toolbarTitle hold the snake_case ids toolbar_follow,
     * toolbar_layout and toolbar_title; toolbarMask keeps its own spelling.
     */
    public static final int toolbarFollow = R.id.toolbar_follow;
    public static final int toolbarLayout = R.id.toolbar_layout;
    public static final int toolbarMask = R.id.toolbarMask;
    public static final int toolbarTitle = R.id.toolbar_title;
    public static final int topicRecycler = R.id.topicRecycler;
    public static final int topicRecyclerView = R.id.topicRecyclerView;
    public static final int topicText = R.id.topicText;
    public static final int topicTypeSelect = R.id.topicTypeSelect;
    public static final int topic_container = R.id.topic_container;
    public static final int tvDesc = R.id.tv_desc;
    public static final int tvEmptyHint = R.id.tvEmptyHint;
    public static final int tvTagHint = R.id.tvTagHint;
    /**
     * The same id as CloudhelpIdRes.tvTitle, because both read R.id.tv_title.
     */
    public static final int tvTitle = R.id.tv_title;
    public static final int tv_circle_desc = R.id.tv_circle_desc;
    public static final int tv_circle_title = R.id.tv_circle_title;
    public static final int tv_circle_title_small = R.id.tv_circle_title_small;
    /**
     * viewPager and circle_view_pager are two distinct ids, so they are not interchangeable.
     */
    public static final int viewPager = R.id.viewPager;
}
