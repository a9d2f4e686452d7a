package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

/**
 * Use the {@link #inflate} factory methods to create instances
 * of this class.
 * <p>
 * Or use {@link #bind(View)} if you already have
 * the view.
 */
public final class FragmentLiveHomeTabBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout liveVideoTablayout;

    @NonNull
    public final CoverViewPager liveVideoViewpager;

    @NonNull
    public final RelativeLayout topContainer;

    @NonNull
    public final View topContainerBg;

    /**
     * Private so that a binding exists only once all four child views have been found.
     */
    private FragmentLiveHomeTabBinding(@NonNull FrameLayout rootView,
                                       @NonNull TabLayout liveVideoTablayout,
                                       @NonNull CoverViewPager liveVideoViewpager,
                                       @NonNull RelativeLayout topContainer,
                                       @NonNull View topContainerBg) {
        this.rootView = rootView;
        this.liveVideoTablayout = liveVideoTablayout;
        this.liveVideoViewpager = liveVideoViewpager;
        this.topContainer = topContainer;
        this.topContainerBg = topContainerBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the fields.
     *
     * @param inflater the LayoutInflater to inflate with
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentLiveHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params reach the root.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentLiveHomeTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the parent's layout params are used; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_live_home_tab, parent, false);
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
    public static FragmentLiveHomeTabBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out with id naming that view, and
        // later views are not checked.
        missingId: {
            id = R.id.live_video_tablayout;
            TabLayout liveVideoTablayout = rootView.findViewById(id);
            if (liveVideoTablayout == null) {
                break missingId;
            }
            id = R.id.live_video_viewpager;
            CoverViewPager liveVideoViewpager = rootView.findViewById(id);
            if (liveVideoViewpager == null) {
                break missingId;
            }
            id = R.id.top_container;
            RelativeLayout topContainer = rootView.findViewById(id);
            if (topContainer == null) {
                break missingId;
            }
            id = R.id.top_container_bg;
            // Plain View type, so any view class with this id is accepted.
            View topContainerBg = rootView.findViewById(id);
            if (topContainerBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentLiveHomeTabBinding((FrameLayout) rootView, liveVideoTablayout,
                    liveVideoViewpager, topContainer, topContainerBg);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
