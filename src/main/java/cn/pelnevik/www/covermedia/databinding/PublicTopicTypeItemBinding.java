/*
 * Binds the public-topic type item: a label container with a bold type label, a RecyclerView of
 * cover types and two dividers. These sit under a RelativeLayout root that is also exposed as
 * itemBg. The inflate overloads create the view from the layout and pass it to bind, which
 * resolves five children by id in order. If one is missing, bind throws a NullPointerException
 * naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class PublicTopicTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutLabel;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCoverType;

  @NonNull
  public final CustomBoldTextView txtTypeLabel;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private PublicTopicTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutLabel,
      @NonNull RecyclerView recyclerCoverType, @NonNull CustomBoldTextView txtTypeLabel,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.layoutLabel = layoutLabel;
    this.recyclerCoverType = recyclerCoverType;
    this.txtTypeLabel = txtTypeLabel;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.public_topic_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTopicTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to itemBg before any id is assigned, so a root of the wrong type throws
      // ClassCastException here instead of reaching the missing-id message. Every break below
      // follows an assignment to id, which keeps id definitely assigned where the message is
      // built.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.layout_label;
      RelativeLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.recycler_cover_type;
      RecyclerView recyclerCoverType = rootView.findViewById(id);
      if (recyclerCoverType == null) {
        break missingId;
      }

      id = R.id.txt_type_label;
      CustomBoldTextView txtTypeLabel = rootView.findViewById(id);
      if (txtTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new PublicTopicTypeItemBinding((RelativeLayout) rootView, itemBg, layoutLabel,
          recyclerCoverType, txtTypeLabel, viewDivider1, viewDivider2);
    }
    // For example, if layout_label and recycler_cover_type are found but txt_type_label is not, id
    // is R.id.txt_type_label and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
