/*
 * Binds the item_haoti_category_title layout: a LinearLayout root plus a header layout, a title
 * TextView and a divider view. The inflate overloads inflate the tree and delegate to bind. bind
 * looks up the three children by ID and reuses the root itself for llHaotiRoot. It throws on the
 * first missing child, so a built instance has all five references set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaotiHeaderLayout;

  @NonNull
  public final LinearLayout llHaotiRoot;

  @NonNull
  public final TextView tvHaotiHeaderTitle;

  @NonNull
  public final View viewHaotiHeaderDivide;

  private ItemHaotiCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaotiHeaderLayout, @NonNull LinearLayout llHaotiRoot,
      @NonNull TextView tvHaotiHeaderTitle, @NonNull View viewHaotiHeaderDivide) {
    this.rootView = rootView;
    this.llHaotiHeaderLayout = llHaotiHeaderLayout;
    this.llHaotiRoot = llHaotiRoot;
    this.tvHaotiHeaderTitle = tvHaotiHeaderTitle;
    this.viewHaotiHeaderDivide = viewHaotiHeaderDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_haoti_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiCategoryTitleBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // Lookup order is ll_haoti_header_layout, tv_haoti_header_title, view_haoti_header_divide; the
    // first null breaks out with id set to that ID.
    missingId: {
      id = R.id.ll_haoti_header_layout;
      LinearLayout llHaotiHeaderLayout = rootView.findViewById(id);
      if (llHaotiHeaderLayout == null) {
        break missingId;
      }

      // The root is cast between the lookups rather than looked up. This line cannot break out of
      // the block, so id keeps the header layout's ID until the next assignment. A root that is
      // not a LinearLayout throws ClassCastException here, and the title and divider are never
      // checked.
      LinearLayout llHaotiRoot = (LinearLayout) rootView;

      id = R.id.tv_haoti_header_title;
      TextView tvHaotiHeaderTitle = rootView.findViewById(id);
      if (tvHaotiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_haoti_header_divide;
      // Typed as plain View, so any widget class with this ID satisfies the lookup.
      View viewHaotiHeaderDivide = rootView.findViewById(id);
      if (viewHaotiHeaderDivide == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as getRoot's view and as llHaotiRoot, both the
      // same object.
      return new ItemHaotiCategoryTitleBinding((LinearLayout) rootView, llHaotiHeaderLayout,
          llHaotiRoot, tvHaotiHeaderTitle, viewHaotiHeaderDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
