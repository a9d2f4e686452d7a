package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

/**
 * Use the {@link #inflate} factory methods to create instances
 * of this class.
 * <p>
 * Or use {@link #bind(View)} if you already have
 * the view.
 */
public final class FragmentLiveBinding implements ViewBinding {
    /**
     * Root of the inflated layout; layoutAll refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutAll;

    @NonNull
    public final StatusBarHeightView statusBarView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final RelativeLayout tabBarLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances exist only after bind has found every required view.
     */
    private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutAll,
                                @NonNull StatusBarHeightView statusBarView, @NonNull TabLayout tabBar,
                                @NonNull RelativeLayout tabBarLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutAll = layoutAll;
        this.statusBarView = statusBarView;
        this.tabBar = tabBar;
        this.tabBarLayout = tabBarLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the fields.
     *
     * @param inflater the LayoutInflater to inflate with
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_live, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the fields of an already inflated layout.
     *
     * @param rootView the root view of an inflated layout
     * @return the binding instance corresponding to an inflated layout
     */
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in this order and id holds the last one tried, so the first missing
        // view is the one reported.
        missingId: {
            // layoutAll is the root itself, not a child lookup; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout layoutAll = (RelativeLayout) rootView;
            id = R.id.status_bar_view;
            StatusBarHeightView statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.tab_bar;
            TabLayout tabBar = rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.tab_bar_layout;
            RelativeLayout tabBarLayout = rootView.findViewById(id);
            if (tabBarLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView and layoutAll are passed as the same object.
            return new FragmentLiveBinding((RelativeLayout) rootView, layoutAll, statusBarView,
                    tabBar, tabBarLayout, viewPager);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
