/*
 * Gives typed access to the item_banner_home_video layout: a LinearLayout root, which also serves
 * as the container field, and one ConvenientBanner found by id. bind is the single path from a
 * view tree to an instance, and it fails with the banner's resource name when the banner is
 * absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public final class ItemBannerHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout container;

  private ItemBannerHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. Attaching is
    // left to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Cast rather than looked up, so the only failure for container is a ClassCastException when
      // the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemBannerHomeVideoBinding((LinearLayout) rootView, banner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
