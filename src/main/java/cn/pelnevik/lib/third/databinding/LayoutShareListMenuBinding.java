/*
 * Binds the layout_share_list_menu layout: a ConstraintLayout root with a nested ConstraintLayout
 * arcLayout, a cancel TextView, an ivBlur ImageView and two RecyclerViews, rvFunctionOption and
 * rvShareOption. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind finds all five children by IdResources id and throws a NullPointerException naming the
 * first one missing.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

@SuppressWarnings("all")
public final class LayoutShareListMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, separate from the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout arcLayout;

  /**
   * Uses the same IdResources.cancel and iv_blur IDs as DialogPosterShareBinding, each resolved
   * within this layout's own tree.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final RecyclerView rvFunctionOption;

  @NonNull
  public final RecyclerView rvShareOption;

  private LayoutShareListMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arcLayout, @NonNull TextView cancel, @NonNull ImageView ivBlur,
      @NonNull RecyclerView rvFunctionOption, @NonNull RecyclerView rvShareOption) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.cancel = cancel;
    this.ivBlur = ivBlur;
    this.rvFunctionOption = rvFunctionOption;
    this.rvShareOption = rvShareOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding to parent happens only below and only on request; parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_share_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareListMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arc_layout, cancel, iv_blur, rv_function_option, rv_share_option. id holds the
    // current one, so a layout missing both RecyclerViews reports rv_function_option.
    missingId: {
      id = IdResources.arc_layout;
      ConstraintLayout arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = IdResources.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = IdResources.iv_blur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = IdResources.rv_function_option;
      RecyclerView rvFunctionOption = rootView.findViewById(id);
      if (rvFunctionOption == null) {
        break missingId;
      }

      id = IdResources.rv_share_option;
      RecyclerView rvShareOption = rootView.findViewById(id);
      if (rvShareOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LayoutShareListMenuBinding((ConstraintLayout) rootView, arcLayout, cancel, ivBlur,
          rvFunctionOption, rvShareOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
