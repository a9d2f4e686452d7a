/*
 * Wraps the item_banner layout in typed references: a ConstraintLayout root, a ConvenientBanner
 * and a CardView. Inflation always ends in bind, which requires the banner and cardView ids and
 * throws naming the first one missing. The container field needs no lookup because it is the root
 * view itself.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, exposed publicly under its own name, so getRoot and this field return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull CardView cardView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so the banner may sit inside the
      // CardView rather than directly under the root.
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // A cast cannot yield null, so container has no missing-id check; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemBannerBinding((ConstraintLayout) rootView, banner, cardView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
