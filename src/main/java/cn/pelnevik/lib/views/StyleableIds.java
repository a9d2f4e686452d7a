/*
 * Holds four styleable arrays, each followed by the attribute indexes read from it.
 */
package cn.pelnevik.lib.views;

import com.bingtuan.android.app.R;

/**
 * Styleable arrays and attribute indexes read by the views of this library.
 */
public final class StyleableIds {

    /**
     * Pass the array to obtainStyledAttributes and read with the index defined beside it; an index
     * only has meaning in the TypedArray of its own array.
     */
    public static final int[] baseImageViewAttrs = R.styleable.BaseImageView;
    public static final int baseImageViewRatioType = R.styleable.BaseImageView_ratioType;

    /**
     * The CoverToolBarLayout indexes cover background, two menu images, navigation icon, title and
     * title bar alpha.
     */
    public static final int[] coverToolBarLayout = R.styleable.CoverToolBarLayout;
    public static final int coverToolBarLayoutBackground = R.styleable.CoverToolBarLayout_toolbarBackground;
    public static final int coverToolBarLayoutMenuLeftImage = R.styleable.CoverToolBarLayout_menuLeftImage;
    public static final int coverToolBarLayoutMenuRightImage = R.styleable.CoverToolBarLayout_menuRightImage;
    public static final int coverToolBarLayoutNavigationIcon = R.styleable.CoverToolBarLayout_navigationIcon;
    public static final int coverToolBarLayoutTitle = R.styleable.CoverToolBarLayout_toolbarTitle;
    public static final int coverToolBarLayoutTitleBarAlpha = R.styleable.CoverToolBarLayout_titleBarAlpha;

    public static final int[] guideViewPagerAttrs = R.styleable.GuideViewPager;
    public static final int guideViewPagerAdaptRatio = R.styleable.GuideViewPager_adaptRatio;

    /**
     * Each value comes from the generated R, so it follows the attributes declared in resources.
     */
    public static final int[] statusBarHeightView = R.styleable.StatusBarHeightView;
    public static final int statusBarHeightViewMode = R.styleable.StatusBarHeightView_mode;
}
