/*
 * Binds the item_new_service_colum_item layout, whose ConstraintLayout root holds a
 * CustomBoldTextView with id tv_column_title and a plain View with id view. bind looks up both
 * children in that order and throws a NullPointerException naming the first id it cannot find.
 * Both inflate overloads route through bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemNewServiceColumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView tvColumnTitle;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ItemNewServiceColumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBoldTextView tvColumnTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvColumnTitle = tvColumnTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceColumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceColumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. addView then attaches
    // it on request, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_new_service_colum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceColumItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.tv_column_title;
      CustomBoldTextView tvColumnTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after both children are found.
      return new ItemNewServiceColumItemBinding((ConstraintLayout) rootView, tvColumnTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
