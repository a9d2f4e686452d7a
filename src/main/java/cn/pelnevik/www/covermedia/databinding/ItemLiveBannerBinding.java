/*
 * Binds the item_live_banner layout, whose LinearLayout root holds a ConvenientBanner, to typed
 * fields. Both inflate overloads end in bind, which looks up the banner by id and either returns a
 * complete binding or throws with the missing id's resource name.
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

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so bind is the only way to create an instance; rootView and container receive the
   * same object.
   */
  private ItemLiveBannerBinding(@NonNull LinearLayout rootView,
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
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and cannot be missing; only
      // the banner lookup can lead to the throw below.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemLiveBannerBinding((LinearLayout) rootView, banner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
