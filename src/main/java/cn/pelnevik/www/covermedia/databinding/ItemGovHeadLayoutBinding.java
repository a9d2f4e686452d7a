/*
 * Binds the single-child item_gov_head_layout layout: a RelativeLayout root containing the view
 * with ID img_head_gov. The inflate overloads produce the view tree and hand it to bind. bind
 * either returns a holder with that child resolved or throws with the missing ID's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemGovHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeadGov;

  private ItemGovHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeadGov) {
    this.rootView = rootView;
    this.imgHeadGov = imgHeadGov;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGovHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGovHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gov_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGovHeadLayoutBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // With only one lookup, a break here always reports img_head_gov.
    missingId: {
      id = R.id.img_head_gov;
      ImageView imgHeadGov = rootView.findViewById(id);
      if (imgHeadGov == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a RelativeLayout.
      return new ItemGovHeadLayoutBinding((RelativeLayout) rootView, imgHeadGov);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
