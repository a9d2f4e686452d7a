/*
 * Wraps the layout LayoutIds.mzBannerEffectLayout, a RelativeLayout root holding a
 * CenterOrderViewPager and a LinearLayout indicator container. The inflate overloads inflate that
 * layout and call bind. bind finds the two children by ViewIds constants and builds the binding
 * only when both exist. bind uses the same constants and types as MzBannerNormalLayoutBinding, so
 * it accepts any RelativeLayout root containing those two IDs, whichever layout it came from.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.view.banner.CenterOrderViewPager;

public final class MzBannerEffectLayoutBinding implements ViewBinding {
  /**
   * Root under which both children were found; returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Used by bind under the ViewIds.bannerIndicatorContainer constant, which
   * MzBannerNormalLayoutBinding also uses for its own field.
   */
  @NonNull
  public final LinearLayout bannerIndicatorContainer;

  @NonNull
  public final CenterOrderViewPager mzbannerVp;

  private MzBannerEffectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerIndicatorContainer, @NonNull CenterOrderViewPager mzbannerVp) {
    this.rootView = rootView;
    this.bannerIndicatorContainer = bannerIndicatorContainer;
    this.mzbannerVp = mzbannerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view; a non-null parent still supplies
    // layout params. Attaching happens below.
    View root = inflater.inflate(LayoutIds.mzBannerEffectLayout, parent, false);
    if (attachToParent) {
      // Calling addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.bannerIndicatorContainer;
      // Checked first, so if both children are missing, the message names
      // bannerIndicatorContainer.
      LinearLayout bannerIndicatorContainer = rootView.findViewById(id);
      if (bannerIndicatorContainer == null) {
        break missingId;
      }

      id = ViewIds.mzbannerVp;
      CenterOrderViewPager mzbannerVp = rootView.findViewById(id);
      if (mzbannerVp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new MzBannerEffectLayoutBinding((RelativeLayout) rootView, bannerIndicatorContainer,
          mzbannerVp);
    }
    // id holds the constant of the lookup that returned null, resolved here to a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
