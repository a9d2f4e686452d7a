/*
 * Binds the views of one layout whose root is a RelativeLayout, exposing its view pager, divider,
 * status bar view, tab bar container and TabLayout as public final fields. Callers either inflate
 * the layout through an inflate overload or pass an existing root to bind, and both routes end in
 * bind. bind resolves five children by ID and throws if any is missing, so a constructed binding
 * never holds a null view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_administer_layout}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentAdministerLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager contentViewpager;

    @NonNull
    public final View divider;

    /**
     * This is not a child lookup: bind casts the root itself into this field, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootRl;

    @NonNull
    public final StatusBarHeightView statusBarView;

    @NonNull
    public final RelativeLayout tabBarRl;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentAdministerLayoutBinding(@NonNull RelativeLayout view,
            @NonNull ViewPager contentViewpager, @NonNull View divider,
            @NonNull RelativeLayout rootRl, @NonNull StatusBarHeightView statusBarView,
            @NonNull RelativeLayout tabBarRl, @NonNull TabLayout tabLayout) {
        this.rootView = view;
        this.contentViewpager = contentViewpager;
        this.divider = divider;
        this.rootRl = rootRl;
        this.statusBarView = statusBarView;
        this.tabBarRl = tabBarRl;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdministerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent so the root gets layout params suited to it, but attachToRoot
     * stays false so the call returns the layout root that bind casts. Attachment happens
     * afterward through addView, which requires a non-null parent.
     */
    @NonNull
    public static FragmentAdministerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_administer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdministerLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if content_viewpager
        // is found but divider is not, id still equals R.id.divider when control leaves the block,
        // so the message names divider.
        missingId: {
            id = R.id.content_viewpager;
            ViewPager contentViewpager = (ViewPager) rootView.findViewById(id);
            if (contentViewpager == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, but only after
            // the two lookups above succeed.
            RelativeLayout rootRl = (RelativeLayout) rootView;

            id = R.id.status_bar_view;
            StatusBarHeightView statusBarView = (StatusBarHeightView) rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_bar_rl;
            RelativeLayout tabBarRl = (RelativeLayout) rootView.findViewById(id);
            if (tabBarRl == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new FragmentAdministerLayoutBinding((RelativeLayout) rootView, contentViewpager,
                    divider, rootRl, statusBarView, tabBarRl, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
