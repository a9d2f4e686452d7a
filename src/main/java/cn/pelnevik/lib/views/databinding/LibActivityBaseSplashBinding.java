/*
 * Exposes the six child views of an inflated splash layout, rooted in a FrameLayout, as typed
 * final fields. These are the ad countdown text, the ad and bottom images, the guide pager, the
 * skip control and the splash container. bind resolves them one by one in a fixed order and stops
 * at the first that is missing, so a binding object only exists when all six were found.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.guider.GuideViewPager;

/**
 * RootView
 *
 * @see FrameLayout
 *
 * Views
 * @see TextView libAdRemainTime
 * @see ImageView libAdView
 * @see ImageView libBottomImg
 * @see GuideViewPager libGuider
 * @see LinearLayout libSkipAd
 * @see FrameLayout libSplashLayout
 *
 * @see LayoutIds#LIB_ACTIVITY_BASE_SPLASH
 */
public final class LibActivityBaseSplashBinding implements ViewBinding {

    /**
     * Outermost FrameLayout of the layout; libSplashLayout is a different field, filled by its own
     * id lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView libAdRemainTime;

    @NonNull
    public final ImageView libAdView;

    @NonNull
    public final ImageView libBottomImg;

    @NonNull
    public final GuideViewPager libGuider;

    @NonNull
    public final LinearLayout libSkipAd;

    @NonNull
    public final FrameLayout libSplashLayout;

    private LibActivityBaseSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView libAdRemainTime, @NonNull ImageView libAdView, @NonNull ImageView libBottomImg, @NonNull GuideViewPager libGuider, @NonNull LinearLayout libSkipAd, @NonNull FrameLayout libSplashLayout) {
        this.rootView = rootView;
        this.libAdRemainTime = libAdRemainTime;
        this.libAdView = libAdView;
        this.libBottomImg = libBottomImg;
        this.libGuider = libGuider;
        this.libSkipAd = libSkipAd;
        this.libSplashLayout = libSplashLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibActivityBaseSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibActivityBaseSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false so the call returns the inflated root. Attaching
        // below depends on the caller's flag, and a true flag requires a non-null parent.
        View root = inflater.inflate(LayoutIds.LIB_ACTIVITY_BASE_SPLASH, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibActivityBaseSplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, and the first null one decides which
        // id is reported. With both the skip control and the splash container missing, only
        // LIB_SKIP_AD appears in the message.
        missingId: {
            id = ViewIds.LIB_AD_REMAIN_TIME;
            TextView libAdRemainTime = rootView.findViewById(id);
            if (libAdRemainTime == null) {
                break missingId;
            }

            id = ViewIds.LIB_AD_VIEW;
            ImageView libAdView = rootView.findViewById(id);
            if (libAdView == null) {
                break missingId;
            }

            id = ViewIds.LIB_BOTTOM_IMG;
            ImageView libBottomImg = rootView.findViewById(id);
            if (libBottomImg == null) {
                break missingId;
            }

            id = ViewIds.LIB_GUIDER;
            GuideViewPager libGuider = rootView.findViewById(id);
            if (libGuider == null) {
                break missingId;
            }

            id = ViewIds.LIB_SKIP_AD;
            LinearLayout libSkipAd = rootView.findViewById(id);
            if (libSkipAd == null) {
                break missingId;
            }

            id = ViewIds.LIB_SPLASH_LAYOUT;
            FrameLayout libSplashLayout = rootView.findViewById(id);
            if (libSplashLayout == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after every lookup succeeded, so a root of
            // another type fails here with ClassCastException rather than with the missing-id
            // message.
            return new LibActivityBaseSplashBinding((FrameLayout) rootView, libAdRemainTime, libAdView, libBottomImg, libGuider, libSkipAd, libSplashLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, so a layout lacking any of the six
        // views fails at bind time instead of at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
