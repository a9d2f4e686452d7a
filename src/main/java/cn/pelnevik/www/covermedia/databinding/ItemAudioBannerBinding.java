/*
 * Binds item_audio_banner, a LinearLayout that holds a ConvenientBanner with ID banner. bind looks
 * up only the banner; container is the root view itself cast to LinearLayout, so container and
 * getRoot return the same object.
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

public final class ItemAudioBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  /**
   * Refers to the same LinearLayout as rootView, exposed under a separate public name.
   */
  @NonNull
  public final LinearLayout container;

  private ItemAudioBannerBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout container) {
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
  public static ItemAudioBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // No lookup is needed here, so no ID check comes before it; a root of another type fails
      // with ClassCastException at this cast.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemAudioBannerBinding((LinearLayout) rootView, banner, container);
    }
    // Reached only when the banner lookup returns null, so id can hold only R.id.banner at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
