/*
 * Holds typed, final references to the views of the fragment_channel layout so callers reach them
 * without repeated lookups. A caller gets an instance either from inflate, which builds the layout
 * and hands its root to bind, or by calling bind on a tree already inflated from that layout. bind
 * looks up twenty views by id in a fixed order. It then either builds the object from all of them
 * plus the root, or throws naming the first view it could not find. Because every field is final,
 * one instance describes one view tree for its whole life.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.skin.color.BannerSolidOvalView;
import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;
import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.DragView;

import com.bingtuan.android.app.R;

public final class FragmentChannelBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind passes the same object again as
     * layoutAll, so both fields always refer to one view.
     */
    private final RelativeLayout rootView;

    public final ImageView bannerMaskView;

    public final RelativeLayout boxSearch;

    public final ChannelSetView channelSetView;

    public final ViewPager discoverViewPager;

    public final DragView dragView;

    public final ImageView iconTopPaper;

    public final ImageView iconTopRobot;

    public final ImageView imageTop;

    public final ImageView imageViewLogo;

    public final ImageView imageViewPlus;

    public final ImageView imageViewRedDot;

    public final ImageView imageViewSearchIcon;

    public final BannerSolidOvalView imgBannerBg;

    /**
     * Set by bind from the root itself rather than from an id lookup, so no null check guards it.
     */
    public final RelativeLayout layoutAll;

    public final SkeletonView skeletonView;

    public final StatusBarHeightView statusBarView;

    public final RelativeLayout tabBarLayout;

    public final TabLayout tabLayout;

    public final AutoVerticalScrollTextView textViewHotSearch;

    public final ConstraintLayout topLayout;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View viewTopRoot;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them.
     */
    private FragmentChannelBinding(RelativeLayout rootView, ImageView bannerMaskView,
            RelativeLayout boxSearch, ChannelSetView channelSetView,
            ViewPager discoverViewPager, DragView dragView, ImageView iconTopPaper,
            ImageView iconTopRobot, ImageView imageTop, ImageView imageViewLogo,
            ImageView imageViewPlus, ImageView imageViewRedDot, ImageView imageViewSearchIcon,
            BannerSolidOvalView imgBannerBg, RelativeLayout layoutAll, SkeletonView skeletonView,
            StatusBarHeightView statusBarView, RelativeLayout tabBarLayout, TabLayout tabLayout,
            AutoVerticalScrollTextView textViewHotSearch, ConstraintLayout topLayout,
            View viewTopRoot) {
        this.rootView = rootView;
        this.bannerMaskView = bannerMaskView;
        this.boxSearch = boxSearch;
        this.channelSetView = channelSetView;
        this.discoverViewPager = discoverViewPager;
        this.dragView = dragView;
        this.iconTopPaper = iconTopPaper;
        this.iconTopRobot = iconTopRobot;
        this.imageTop = imageTop;
        this.imageViewLogo = imageViewLogo;
        this.imageViewPlus = imageViewPlus;
        this.imageViewRedDot = imageViewRedDot;
        this.imageViewSearchIcon = imageViewSearchIcon;
        this.imgBannerBg = imgBannerBg;
        this.layoutAll = layoutAll;
        this.skeletonView = skeletonView;
        this.statusBarView = statusBarView;
        this.tabBarLayout = tabBarLayout;
        this.tabLayout = tabLayout;
        this.textViewHotSearch = textViewHotSearch;
        this.topLayout = topLayout;
        this.viewTopRoot = viewTopRoot;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot produce layout parameters for the root from a
     * container, and nothing is attached.
     */
    public static FragmentChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes attachToRoot false even when the caller asks to attach, so inflate returns the
        // layout's own root rather than parent, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_channel, parent, false);
        // Attaching is done by hand here, so attachToParent true needs a non-null parent for
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_channel tree and a RelativeLayout, or the casts
     * below throw ClassCastException. Each findViewById searches the whole subtree. Example: if
     * tab_bar_layout were absent, the first fifteen lookups succeed, id is left at
     * R.id.tab_bar_layout, the break skips the return, and the exception names that resource.
     */
    public static FragmentChannelBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.banner_mask_view;
            ImageView bannerMaskView = rootView.findViewById(id);
            if (bannerMaskView == null) {
                break missingId;
            }

            id = R.id.box_search;
            RelativeLayout boxSearch = rootView.findViewById(id);
            if (boxSearch == null) {
                break missingId;
            }

            id = R.id.channelSetView;
            ChannelSetView channelSetView = rootView.findViewById(id);
            if (channelSetView == null) {
                break missingId;
            }

            id = R.id.discover_viewPager;
            ViewPager discoverViewPager = rootView.findViewById(id);
            if (discoverViewPager == null) {
                break missingId;
            }

            id = R.id.dragView;
            DragView dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.icon_top_paper;
            ImageView iconTopPaper = rootView.findViewById(id);
            if (iconTopPaper == null) {
                break missingId;
            }

            id = R.id.icon_top_robot;
            ImageView iconTopRobot = rootView.findViewById(id);
            if (iconTopRobot == null) {
                break missingId;
            }

            id = R.id.image_top;
            ImageView imageTop = rootView.findViewById(id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.imageView_logo;
            ImageView imageViewLogo = rootView.findViewById(id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.imageView_plus;
            ImageView imageViewPlus = rootView.findViewById(id);
            if (imageViewPlus == null) {
                break missingId;
            }

            id = R.id.imageView_red_dot;
            ImageView imageViewRedDot = rootView.findViewById(id);
            if (imageViewRedDot == null) {
                break missingId;
            }

            id = R.id.imageView_search_icon;
            ImageView imageViewSearchIcon = rootView.findViewById(id);
            if (imageViewSearchIcon == null) {
                break missingId;
            }

            id = R.id.img_banner_bg;
            BannerSolidOvalView imgBannerBg = rootView.findViewById(id);
            if (imgBannerBg == null) {
                break missingId;
            }

            // Cannot fail and leaves id unchanged, so a later failure still reports the view that
            // was actually missing.
            RelativeLayout layoutAll = (RelativeLayout) rootView;

            id = R.id.skeletonView;
            SkeletonView skeletonView = rootView.findViewById(id);
            if (skeletonView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarHeightView statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_bar_layout;
            RelativeLayout tabBarLayout = rootView.findViewById(id);
            if (tabBarLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView_hot_search;
            AutoVerticalScrollTextView textViewHotSearch = rootView.findViewById(id);
            if (textViewHotSearch == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.view_top_root;
            View viewTopRoot = rootView.findViewById(id);
            if (viewTopRoot == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null views.
            return new FragmentChannelBinding((RelativeLayout) rootView, bannerMaskView, boxSearch,
                    channelSetView, discoverViewPager, dragView, iconTopPaper, iconTopRobot,
                    imageTop, imageViewLogo, imageViewPlus, imageViewRedDot, imageViewSearchIcon,
                    imgBannerBg, layoutAll, skeletonView, statusBarView, tabBarLayout, tabLayout,
                    textViewHotSearch, topLayout, viewTopRoot);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable. It throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time as an unchecked exception, not later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
