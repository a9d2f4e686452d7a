/*
 * Binds the public-topic label header row under a RelativeLayout root that is also exposed as
 * itemBg. The row holds a bold type name, a "more" text and arrow, a type-name container, and top,
 * bottom and vertical dividers. inflate creates the view and delegates to bind, which resolves
 * seven children by id in a fixed order. The first missing child stops the search, and its id name
 * is thrown in a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class PublicTopicLableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMoreArrow;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutTypeName;

  @NonNull
  public final TextView txtTypeMore;

  /**
   * The view with id txt_type_name must be a CustomBoldTextView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView txtTypeName;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewTopDivider;

  @NonNull
  public final View viewVerDivider;

  private PublicTopicLableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMoreArrow, @NonNull RelativeLayout itemBg,
      @NonNull RelativeLayout layoutTypeName, @NonNull TextView txtTypeMore,
      @NonNull CustomBoldTextView txtTypeName, @NonNull View viewBottomDivider,
      @NonNull View viewTopDivider, @NonNull View viewVerDivider) {
    this.rootView = rootView;
    this.imgMoreArrow = imgMoreArrow;
    this.itemBg = itemBg;
    this.layoutTypeName = layoutTypeName;
    this.txtTypeMore = txtTypeMore;
    this.txtTypeName = txtTypeName;
    this.viewBottomDivider = viewBottomDivider;
    this.viewTopDivider = viewTopDivider;
    this.viewVerDivider = viewVerDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTopicLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTopicLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.public_topic_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTopicLableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each findViewById, so whichever lookup fails leaves its id behind
      // for the error message after the block.
      id = R.id.img_more_arrow;
      ImageView imgMoreArrow = rootView.findViewById(id);
      if (imgMoreArrow == null) {
        break missingId;
      }

      // itemBg is the root cast rather than a lookup, so it is the same object as getRoot() and
      // has no id check.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.layout_type_name;
      RelativeLayout layoutTypeName = rootView.findViewById(id);
      if (layoutTypeName == null) {
        break missingId;
      }

      id = R.id.txt_type_more;
      TextView txtTypeMore = rootView.findViewById(id);
      if (txtTypeMore == null) {
        break missingId;
      }

      id = R.id.txt_type_name;
      CustomBoldTextView txtTypeName = rootView.findViewById(id);
      if (txtTypeName == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = rootView.findViewById(id);
      if (viewTopDivider == null) {
        break missingId;
      }

      id = R.id.view_ver_divider;
      View viewVerDivider = rootView.findViewById(id);
      if (viewVerDivider == null) {
        break missingId;
      }

      return new PublicTopicLableItemBinding((RelativeLayout) rootView, imgMoreArrow, itemBg,
          layoutTypeName, txtTypeMore, txtTypeName, viewBottomDivider, viewTopDivider,
          viewVerDivider);
    }
    // The resource name is read from the root's Resources. For example, if every other child is
    // found but view_ver_divider is missing, the message names view_ver_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
