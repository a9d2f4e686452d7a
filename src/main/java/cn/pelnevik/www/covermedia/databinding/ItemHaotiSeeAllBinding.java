/*
 * Binds the item_haoti_see_all layout, whose LinearLayout root holds one ImageView found by id.
 * Either inflate overload ends in bind, which may also be called with an existing root. Only the
 * arrow image is looked up. The llHaotiAll field is the root itself, cast, so getRoot and
 * llHaotiAll return the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llHaotiAll;

  private ItemHaotiSeeAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llHaotiAll) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llHaotiAll = llHaotiAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so bind receives the item root rather than the
    // parent. addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_haoti_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiSeeAllBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // img_arrow is the only id checked, so it is the only name the error path can report.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // No lookup for this one: the root is reused, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llHaotiAll = (LinearLayout) rootView;

      return new ItemHaotiSeeAllBinding((LinearLayout) rootView, imgArrow, llHaotiAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
