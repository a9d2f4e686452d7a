/*
 * Names the string resources of the circle screens as static int ids. Each constant carries its
 * resource's name, except loadFailed.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleStringRes {

    public static final int allTopics = R.string.allTopics;
    public static final int cancelFavorFailed = R.string.cancelFavorFailed;
    public static final int circleRecommendTitle = R.string.circleRecommendTitle;
    /**
     * These tab strings are separate from firstTabTitle and secondTabTitle, so editing one pair
     * leaves the other.
     */
    public static final int circle_tab_mine = R.string.circle_tab_mine;
    public static final int circle_tab_recommend = R.string.circle_tab_recommend;
    public static final int favorFailed = R.string.favorFailed;
    public static final int firstTabTitle = R.string.firstTabTitle;
    public static final int followFailed = R.string.followFailed;
    public static final int joinCountFormat = R.string.joinCountFormat;
    public static final int loadError = R.string.loadError;
    /**
     * Holds load_failed, a different resource from loadError above.
     */
    public static final int loadFailed = R.string.load_failed;
    public static final int loadMoreEmpty = R.string.loadMoreEmpty;
    public static final int noMoreData = R.string.noMoreData;
    public static final int secondTabTitle = R.string.secondTabTitle;
    public static final int tagHint = R.string.tagHint;
    public static final int topicRelateTitle = R.string.topicRelateTitle;
    public static final int topicTopTitle = R.string.topicTopTitle;
    public static final int unfollowFailed = R.string.unfollowFailed;
    public static final int viewCache = R.string.viewCache;
}
