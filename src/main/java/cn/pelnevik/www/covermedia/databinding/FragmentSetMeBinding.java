/*
 * Gives typed, named access to the views of the fragment_set_me layout so that callers don't
 * repeat ID lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing view tree to bind, and both paths end in bind. bind looks up every required
 * view by ID and passes the results to the private constructor. If any view is absent, bind throws
 * rather than returning a partial object, so every public field of a returned instance is
 * non-null. All fields are final and set once.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.NestScrollView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentSetMeBinding implements ViewBinding {
    /**
     * The root of the bound tree, exposed only through getRoot. The container field refers to this
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final ConvenientBanner banner;
    /**
     * The same object as rootView. bind takes it by casting the root rather than by an ID lookup,
     * so it can never cause the missing-view error.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View dividerBelowTab;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgHeadBg;
    /**
     * Typed only as View, so any view class under this ID is accepted. Callers need a cast to use
     * methods of a more specific class.
     */
    @NonNull
    public final View imgHeadColor;
    @NonNull
    public final ImageView imgTitleAvatar;
    @NonNull
    public final ImageView imgTitleBack;
    @NonNull
    public final MySetItemView itemActivities;
    @NonNull
    public final MySetItemView itemCollect;
    @NonNull
    public final MySetItemView itemCoverMarket;
    @NonNull
    public final MySetItemView itemFeedbackHotline;
    @NonNull
    public final MySetItemView itemHistoryAndPush;
    @NonNull
    public final MySetItemView itemInviteCode;
    @NonNull
    public final MySetItemView itemMyAdvise;
    @NonNull
    public final MySetItemView itemMyHomePage;
    @NonNull
    public final MySetItemView itemMyIncome;
    @NonNull
    public final MySetItemView itemMySet;
    @NonNull
    public final MySetItemView itemMySubscribe;
    @NonNull
    public final MySetItemView itemPaike;
    @NonNull
    public final MySetItemView itemProfit;
    @NonNull
    public final MySetItemView itemScoreMarket;
    @NonNull
    public final MySetItemView itemScoreTask;
    @NonNull
    public final LinearLayout layoutConfig;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * scrollContainer uses the project's NestScrollView while setScrollview below uses the
     * androidx NestedScrollView. The layout must use the matching class under each ID, or the
     * typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NestScrollView scrollContainer;
    @NonNull
    public final NestedScrollView setScrollview;
    @NonNull
    public final TextView textViewMyTitle;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final StatusBarHeightPaddingView toolbarLayout;

    /**
     * Parameter order must match the argument order in bind's return statement. Many neighbouring
     * parameters share a type, so swapping two of them would still compile but would wire a field
     * to the wrong view.
     */
    private FragmentSetMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allLayout,
            @NonNull ConvenientBanner banner, @NonNull RelativeLayout container,
            @NonNull View divider, @NonNull View divider2, @NonNull View dividerBelowTab,
            @NonNull ImageView imgBack, @NonNull ImageView imgHeadBg, @NonNull View imgHeadColor,
            @NonNull ImageView imgTitleAvatar, @NonNull ImageView imgTitleBack,
            @NonNull MySetItemView itemActivities, @NonNull MySetItemView itemCollect,
            @NonNull MySetItemView itemCoverMarket, @NonNull MySetItemView itemFeedbackHotline,
            @NonNull MySetItemView itemHistoryAndPush, @NonNull MySetItemView itemInviteCode,
            @NonNull MySetItemView itemMyAdvise, @NonNull MySetItemView itemMyHomePage,
            @NonNull MySetItemView itemMyIncome, @NonNull MySetItemView itemMySet,
            @NonNull MySetItemView itemMySubscribe, @NonNull MySetItemView itemPaike,
            @NonNull MySetItemView itemProfit, @NonNull MySetItemView itemScoreMarket,
            @NonNull MySetItemView itemScoreTask, @NonNull LinearLayout layoutConfig,
            @NonNull LinearLayout layoutContent, @NonNull NestScrollView scrollContainer,
            @NonNull NestedScrollView setScrollview, @NonNull TextView textViewMyTitle,
            @NonNull LinearLayout toolbar, @NonNull StatusBarHeightPaddingView toolbarLayout) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.banner = banner;
        this.container = container;
        this.divider = divider;
        this.divider2 = divider2;
        this.dividerBelowTab = dividerBelowTab;
        this.imgBack = imgBack;
        this.imgHeadBg = imgHeadBg;
        this.imgHeadColor = imgHeadColor;
        this.imgTitleAvatar = imgTitleAvatar;
        this.imgTitleBack = imgTitleBack;
        this.itemActivities = itemActivities;
        this.itemCollect = itemCollect;
        this.itemCoverMarket = itemCoverMarket;
        this.itemFeedbackHotline = itemFeedbackHotline;
        this.itemHistoryAndPush = itemHistoryAndPush;
        this.itemInviteCode = itemInviteCode;
        this.itemMyAdvise = itemMyAdvise;
        this.itemMyHomePage = itemMyHomePage;
        this.itemMyIncome = itemMyIncome;
        this.itemMySet = itemMySet;
        this.itemMySubscribe = itemMySubscribe;
        this.itemPaike = itemPaike;
        this.itemProfit = itemProfit;
        this.itemScoreMarket = itemScoreMarket;
        this.itemScoreTask = itemScoreTask;
        this.layoutConfig = layoutConfig;
        this.layoutContent = layoutContent;
        this.scrollContainer = scrollContainer;
        this.setScrollview = setScrollview;
        this.textViewMyTitle = textViewMyTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Narrows ViewBinding's return type to RelativeLayout. It returns exactly the view that bind
     * received, whether that view came from inflate or from a caller.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached. The root gets no layout params from a
     * container, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentSetMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets a given parent supply the root's layout params while keeping attachment a separate,
     * optional step.
     */
    @NonNull
    public static FragmentSetMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because LayoutInflater returns the parent, not the
        // inflated root, when it attaches. Attaching here would hand bind the wrong view.
        View root = inflater.inflate(R.layout.fragment_set_me, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and that contains every required ID.
     * findViewById searches the root and all of its descendants. Lookups run in a fixed order, and
     * the first one that fails is the one reported.
     */
    @NonNull
    public static FragmentSetMeBinding bind(@NonNull View rootView) {
        // Always holds the ID of the latest lookup, so after a break it names the view that could
        // not be found.
        int id;
        // Labeled block: break missingId skips the constructor call and jumps to the error path
        // after the block. Reaching the return inside means every lookup succeeded.
        missingId: {
            id = R.id.all_layout;
            // findViewById is generic, so this assignment casts. A view found under the right ID
            // but of another class throws ClassCastException here instead of the missing-ID
            // message.
            LinearLayout allLayout = rootView.findViewById(id);
            if (allLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            ConvenientBanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // No lookup here: the container is the root itself. A root of any class other than
            // RelativeLayout throws ClassCastException at this cast, before the later lookups run.
            RelativeLayout container = (RelativeLayout) rootView;

            // Example: if all_layout and banner are found but divider is absent, the check below
            // breaks with id still equal to R.id.divider. The exception then names that ID.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_below_tab;
            View dividerBelowTab = rootView.findViewById(id);
            if (dividerBelowTab == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_head_bg;
            ImageView imgHeadBg = rootView.findViewById(id);
            if (imgHeadBg == null) {
                break missingId;
            }

            id = R.id.img_head_color;
            View imgHeadColor = rootView.findViewById(id);
            if (imgHeadColor == null) {
                break missingId;
            }

            id = R.id.img_title_avatar;
            ImageView imgTitleAvatar = rootView.findViewById(id);
            if (imgTitleAvatar == null) {
                break missingId;
            }

            id = R.id.img_title_back;
            ImageView imgTitleBack = rootView.findViewById(id);
            if (imgTitleBack == null) {
                break missingId;
            }

            id = R.id.item_activities;
            MySetItemView itemActivities = rootView.findViewById(id);
            if (itemActivities == null) {
                break missingId;
            }

            id = R.id.item_collect;
            MySetItemView itemCollect = rootView.findViewById(id);
            if (itemCollect == null) {
                break missingId;
            }

            id = R.id.item_cover_market;
            MySetItemView itemCoverMarket = rootView.findViewById(id);
            if (itemCoverMarket == null) {
                break missingId;
            }

            id = R.id.item_feedback_hotline;
            MySetItemView itemFeedbackHotline = rootView.findViewById(id);
            if (itemFeedbackHotline == null) {
                break missingId;
            }

            id = R.id.item_historyAndPush;
            MySetItemView itemHistoryAndPush = rootView.findViewById(id);
            if (itemHistoryAndPush == null) {
                break missingId;
            }

            id = R.id.item_invite_code;
            MySetItemView itemInviteCode = rootView.findViewById(id);
            if (itemInviteCode == null) {
                break missingId;
            }

            id = R.id.item_my_advise;
            MySetItemView itemMyAdvise = rootView.findViewById(id);
            if (itemMyAdvise == null) {
                break missingId;
            }

            id = R.id.item_my_home_page;
            MySetItemView itemMyHomePage = rootView.findViewById(id);
            if (itemMyHomePage == null) {
                break missingId;
            }

            id = R.id.item_my_income;
            MySetItemView itemMyIncome = rootView.findViewById(id);
            if (itemMyIncome == null) {
                break missingId;
            }

            id = R.id.item_my_set;
            MySetItemView itemMySet = rootView.findViewById(id);
            if (itemMySet == null) {
                break missingId;
            }

            id = R.id.item_my_subscribe;
            MySetItemView itemMySubscribe = rootView.findViewById(id);
            if (itemMySubscribe == null) {
                break missingId;
            }

            id = R.id.item_paike;
            MySetItemView itemPaike = rootView.findViewById(id);
            if (itemPaike == null) {
                break missingId;
            }

            id = R.id.item_profit;
            MySetItemView itemProfit = rootView.findViewById(id);
            if (itemProfit == null) {
                break missingId;
            }

            id = R.id.item_score_market;
            MySetItemView itemScoreMarket = rootView.findViewById(id);
            if (itemScoreMarket == null) {
                break missingId;
            }

            id = R.id.item_score_task;
            MySetItemView itemScoreTask = rootView.findViewById(id);
            if (itemScoreTask == null) {
                break missingId;
            }

            id = R.id.layout_config;
            LinearLayout layoutConfig = rootView.findViewById(id);
            if (layoutConfig == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // Looked up as the project's NestScrollView type; the next lookup expects the androidx
            // NestedScrollView.
            id = R.id.scroll_container;
            NestScrollView scrollContainer = rootView.findViewById(id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.set_scrollview;
            NestedScrollView setScrollview = rootView.findViewById(id);
            if (setScrollview == null) {
                break missingId;
            }

            id = R.id.textView_myTitle;
            TextView textViewMyTitle = rootView.findViewById(id);
            if (textViewMyTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The last lookup. Only when it succeeds does control reach the constructor call
            // below.
            id = R.id.toolbar_layout;
            StatusBarHeightPaddingView toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as container, so both fields refer to one
            // object.
            return new FragmentSetMeBinding((RelativeLayout) rootView, allLayout, banner, container,
                    divider, divider2, dividerBelowTab, imgBack, imgHeadBg, imgHeadColor,
                    imgTitleAvatar, imgTitleBack, itemActivities, itemCollect, itemCoverMarket,
                    itemFeedbackHotline, itemHistoryAndPush, itemInviteCode, itemMyAdvise,
                    itemMyHomePage, itemMyIncome, itemMySet, itemMySubscribe, itemPaike, itemProfit,
                    itemScoreMarket, itemScoreTask, layoutConfig, layoutContent, scrollContainer,
                    setScrollview, textViewMyTitle, toolbar, toolbarLayout);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for a
        // readable message. It throws Resources.NotFoundException instead if the resources don't
        // know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a caller never receives an instance with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
