/*
 * Binds the item_cloud_help_choose_haoti_category layout to a holder with a TextView and a divider
 * view under a ConstraintLayout root. inflate hands the inflated root to bind. bind casts the root
 * first, then looks up tv_cloud_help_text and view_cloud_help_divide_line in that order, throwing
 * with the resource name of the first id that is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * Binding for R.layout.item_cloud_help_choose_haoti_category; clVelsaTorRoot is the root view
 * itself.
 */
public final class ItemVelsaTorChooseHaotiCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVelsaTorRoot;

  @NonNull
  public final TextView tvVelsaTorText;

  @NonNull
  public final View viewVelsaTorDivideLine;

  private ItemVelsaTorChooseHaotiCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVelsaTorRoot, @NonNull TextView tvVelsaTorText,
      @NonNull View viewVelsaTorDivideLine) {
    this.rootView = rootView;
    this.clVelsaTorRoot = clVelsaTorRoot;
    this.tvVelsaTorText = tvVelsaTorText;
    this.viewVelsaTorDivideLine = viewVelsaTorDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVelsaTorChooseHaotiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVelsaTorChooseHaotiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves LayoutInflater only for layout params. When attachToParent is true, the root
    // is added by hand below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_help_choose_haoti_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVelsaTorChooseHaotiCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before id is assigned, which compiles because it never breaks out of the
      // block. A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clVelsaTorRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cloud_help_text;
      // The field names differ from the ids they come from, so layout edits must keep the ids
      // tv_cloud_help_text and view_cloud_help_divide_line, not the field names, in step.
      TextView tvVelsaTorText = rootView.findViewById(id);
      if (tvVelsaTorText == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_divide_line;
      View viewVelsaTorDivideLine = rootView.findViewById(id);
      if (viewVelsaTorDivideLine == null) {
        break missingId;
      }

      // rootView and clVelsaTorRoot refer to the same instance.
      return new ItemVelsaTorChooseHaotiCategoryBinding((ConstraintLayout) rootView, clVelsaTorRoot, tvVelsaTorText, viewVelsaTorDivideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
