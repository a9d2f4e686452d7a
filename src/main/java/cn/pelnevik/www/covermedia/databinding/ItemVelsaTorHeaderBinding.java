/*
 * Binds the item_cloud_help_header layout, a ConstraintLayout root with a single iv_header
 * ImageView, to typed fields. Inflation and bind share one path: the inflated root goes to bind.
 * bind returns a holder when iv_header is found and otherwise throws NullPointerException naming
 * that id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemVelsaTorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  private ItemVelsaTorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVelsaTorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ width and height attributes, so
    // any parent it is later added to supplies default layout params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVelsaTorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_help_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVelsaTorHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another type throws ClassCastException
      // after iv_header has been found.
      return new ItemVelsaTorHeaderBinding((ConstraintLayout) rootView, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
