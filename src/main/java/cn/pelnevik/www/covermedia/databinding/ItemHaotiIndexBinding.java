/*
 * Binds the item_haoti_index layout: a LinearLayout root with a CustomBoldTextView title and a
 * divider View. inflate builds the tree, and bind resolves the two children by id, throwing with
 * the name of the first one that is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemHaotiIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView tvHaotiIndexTitle;

  /**
   * Typed only as View, so callers cannot use any subclass methods on it without a cast.
   */
  @NonNull
  public final View viewHoatiDivider;

  private ItemHaotiIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView tvHaotiIndexTitle, @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
    this.tvHaotiIndexTitle = tvHaotiIndexTitle;
    this.viewHoatiDivider = viewHoatiDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does it below. parent must therefore be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_haoti_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_haoti_index_title;
      // If the view with this id is not a CustomBoldTextView, the cast implied by the assignment
      // throws ClassCastException instead of reaching the null check.
      CustomBoldTextView tvHaotiIndexTitle = rootView.findViewById(id);
      if (tvHaotiIndexTitle == null) {
        break missingId;
      }

      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // The root is not exposed as a public field here; it is cast to LinearLayout and reached
      // only through getRoot.
      return new ItemHaotiIndexBinding((LinearLayout) rootView, tvHaotiIndexTitle, viewHoatiDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
