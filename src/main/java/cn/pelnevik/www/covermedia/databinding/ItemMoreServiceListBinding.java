/*
 * Holds the image, name text and two divider views of an inflated item_more_service_list layout
 * with a ConstraintLayout root. Both inflate overloads pass the new tree to bind, and bind can
 * also take an existing view. bind requires all four children, checks them in a fixed order and
 * reports only the first one missing, then casts the root. The fields are final, so a binding
 * always points at the tree it was built from.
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

import cn.pelnevik.www.covermedia.common.CustomNormalTextView;

import com.bingtuan.android.app.R;

public final class ItemMoreServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final CustomNormalTextView tvServiceName;

  /**
   * Plain View, so the layout may use any view class for this divider.
   */
  @NonNull
  public final View viewDividerBottom;

  /**
   * Also a plain View and required like the others; the layout must contain this end divider even
   * if it is never shown.
   */
  @NonNull
  public final View viewDividerEnd;

  private ItemMoreServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceImg, @NonNull CustomNormalTextView tvServiceName,
      @NonNull View viewDividerBottom, @NonNull View viewDividerEnd) {
    this.rootView = rootView;
    this.ivServiceImg = ivServiceImg;
    this.tvServiceName = tvServiceName;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerEnd = viewDividerEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is attached through addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.item_more_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreServiceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_service_img;
      ImageView ivServiceImg = rootView.findViewById(id);
      if (ivServiceImg == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      // The result is assigned to CustomNormalTextView, so a view of another class under this ID
      // throws ClassCastException instead of the missing-view error.
      CustomNormalTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = rootView.findViewById(id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_end;
      View viewDividerEnd = rootView.findViewById(id);
      if (viewDividerEnd == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all four lookups succeed, so a wrong root type
      // shows up only in an otherwise complete layout.
      return new ItemMoreServiceListBinding((ConstraintLayout) rootView, ivServiceImg,
          tvServiceName, viewDividerBottom, viewDividerEnd);
    }
    // id keeps the failed lookup's ID; for example, with the image and name present and the bottom
    // divider absent, the message names view_divider_bottom, even if the end divider is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
