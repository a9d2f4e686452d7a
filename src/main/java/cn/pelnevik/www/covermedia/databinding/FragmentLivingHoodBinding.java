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
public final class FragmentLivingHoodBinding implements ViewBinding {
    /**
     * Root of the inflated layout; adviseRootRl is the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adviseRootRl;

    @NonNull
    public final RelativeLayout adviseTabBarRl;

    @NonNull
    public final TabLayout adviseTabLayout;

    @NonNull
    public final ViewPager adviseViewPager;

    @NonNull
    public final StatusBarHeightView statusBarView;

    /**
     * Private so that a binding exists only after every required child has been found.
     */
    private FragmentLivingHoodBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout adviseRootRl,
                                      @NonNull RelativeLayout adviseTabBarRl,
                                      @NonNull TabLayout adviseTabLayout,
                                      @NonNull ViewPager adviseViewPager,
                                      @NonNull StatusBarHeightView statusBarView) {
        this.rootView = rootView;
        this.adviseRootRl = adviseRootRl;
        this.adviseTabBarRl = adviseTabBarRl;
        this.adviseTabLayout = adviseTabLayout;
        this.adviseViewPager = adviseViewPager;
        this.statusBarView = statusBarView;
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
    public static FragmentLivingHoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentLivingHoodBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply; attaching is done below only on
        // request.
        View root = inflater.inflate(R.layout.fragment_living_hood, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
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
    public static FragmentLivingHoodBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still holding the missing view, so the first
        // absent one in this order is reported.
        missingId: {
            // adviseRootRl is the root itself; the cast throws ClassCastException if the root is
            // not a RelativeLayout.
            RelativeLayout adviseRootRl = (RelativeLayout) rootView;
            id = R.id.advise_tab_bar_rl;
            RelativeLayout adviseTabBarRl = rootView.findViewById(id);
            if (adviseTabBarRl == null) {
                break missingId;
            }
            id = R.id.advise_tabLayout;
            TabLayout adviseTabLayout = rootView.findViewById(id);
            if (adviseTabLayout == null) {
                break missingId;
            }
            id = R.id.advise_viewPager;
            ViewPager adviseViewPager = rootView.findViewById(id);
            if (adviseViewPager == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            StatusBarHeightView statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            // rootView and adviseRootRl are passed as the same object.
            return new FragmentLivingHoodBinding((RelativeLayout) rootView, adviseRootRl,
                    adviseTabBarRl, adviseTabLayout, adviseViewPager, statusBarView);
        }
        // Resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
