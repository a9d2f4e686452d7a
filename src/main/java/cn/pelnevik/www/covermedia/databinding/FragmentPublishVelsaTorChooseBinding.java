/*
 * Binds the views of the fragment_publish_cloud_help_choose layout to typed fields: two
 * guidelines, three ConstraintLayout groups, a scroll view, a tab layout and a set of labels,
 * masks and divider views. The inflate overloads create the view tree and forward its root to
 * bind. bind fetches twenty-three children by id in field-declaration order and, only when every
 * one is present, hands them to the private constructor along with the root cast to
 * ConstraintLayout. A missing child ends the lookups early and becomes a NullPointerException
 * carrying that child's resource name. Field names and the resource ids they are read from differ
 * in wording, so the pairing in bind is the reference for which id fills which field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class FragmentPublishVelsaTorChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout helpers that serve only as anchors for other views'
   * constraints; they take no space and draw nothing.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references by id, so toggling
   * one group shows or hides that whole set at once; its members are those referenced ids, not
   * child views.
   */
  @NonNull
  public final Group groupVelsaTorCategory;

  @NonNull
  public final Group groupVelsaTorItem;

  @NonNull
  public final Group groupVelsaTorTab;

  @NonNull
  public final ImageView ivVelsaTorCategoryMore;

  @NonNull
  public final ImageView ivVelsaTorItemMore;

  @NonNull
  public final LinearLayout llVelsaTorCategoryLayout;

  @NonNull
  public final LinearLayout llVelsaTorItemLayout;

  /**
   * NestedScrollView accepts a single direct child, so the scrolling content sits under one
   * container inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tlVelsaTorTab;

  @NonNull
  public final CustomBoldTextView tvCategoryLabel;

  @NonNull
  public final TextView tvCategoryMask;

  @NonNull
  public final TextView tvVelsaTorCategory;

  @NonNull
  public final CustomBoldTextView tvVelsaTorChoose;

  @NonNull
  public final TextView tvVelsaTorItem;

  @NonNull
  public final TextView tvVelsaTorNext;

  @NonNull
  public final TextView tvHintLabel;

  @NonNull
  public final CustomBoldTextView tvItemLabel;

  @NonNull
  public final TextView tvItemMask;

  /**
   * Typed as plain View, so any view class at these ids satisfies the lookup; only absence fails.
   */
  @NonNull
  public final View viewVelsaTorDivideRegion1;

  @NonNull
  public final View viewVelsaTorDivideRegion2;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several adjacent parameters share a type, such as glEnd and glStart, so the argument order in
   * bind's return must match this list exactly; a swap would still compile.
   */
  private FragmentPublishVelsaTorChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Group groupVelsaTorCategory, @NonNull Group groupVelsaTorItem,
      @NonNull Group groupVelsaTorTab, @NonNull ImageView ivVelsaTorCategoryMore,
      @NonNull ImageView ivVelsaTorItemMore, @NonNull LinearLayout llVelsaTorCategoryLayout,
      @NonNull LinearLayout llVelsaTorItemLayout, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tlVelsaTorTab, @NonNull CustomBoldTextView tvCategoryLabel,
      @NonNull TextView tvCategoryMask, @NonNull TextView tvVelsaTorCategory,
      @NonNull CustomBoldTextView tvVelsaTorChoose, @NonNull TextView tvVelsaTorItem,
      @NonNull TextView tvVelsaTorNext, @NonNull TextView tvHintLabel,
      @NonNull CustomBoldTextView tvItemLabel, @NonNull TextView tvItemMask,
      @NonNull View viewVelsaTorDivideRegion1, @NonNull View viewVelsaTorDivideRegion2,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupVelsaTorCategory = groupVelsaTorCategory;
    this.groupVelsaTorItem = groupVelsaTorItem;
    this.groupVelsaTorTab = groupVelsaTorTab;
    this.ivVelsaTorCategoryMore = ivVelsaTorCategoryMore;
    this.ivVelsaTorItemMore = ivVelsaTorItemMore;
    this.llVelsaTorCategoryLayout = llVelsaTorCategoryLayout;
    this.llVelsaTorItemLayout = llVelsaTorItemLayout;
    this.scrollView = scrollView;
    this.tlVelsaTorTab = tlVelsaTorTab;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvCategoryMask = tvCategoryMask;
    this.tvVelsaTorCategory = tvVelsaTorCategory;
    this.tvVelsaTorChoose = tvVelsaTorChoose;
    this.tvVelsaTorItem = tvVelsaTorItem;
    this.tvVelsaTorNext = tvVelsaTorNext;
    this.tvHintLabel = tvHintLabel;
    this.tvItemLabel = tvItemLabel;
    this.tvItemMask = tvItemMask;
    this.viewVelsaTorDivideRegion1 = viewVelsaTorDivideRegion1;
    this.viewVelsaTorDivideRegion2 = viewVelsaTorDivideRegion2;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelsaTorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is returned detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVelsaTorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given its layout params are applied to the root, but the root is never
    // attached by the inflater itself.
    View root = inflater.inflate(R.layout.fragment_publish_cloud_help_choose, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVelsaTorChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If gl_start and view_placeholder were both absent, the block is left at the second lookup
    // with id still R.id.gl_start; view_placeholder is never checked or reported.
    missingId: {
      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.group_cloud_help_category;
      Group groupVelsaTorCategory = rootView.findViewById(id);
      if (groupVelsaTorCategory == null) {
        break missingId;
      }

      id = R.id.group_cloud_help_item;
      Group groupVelsaTorItem = rootView.findViewById(id);
      if (groupVelsaTorItem == null) {
        break missingId;
      }

      id = R.id.group_cloud_help_tab;
      Group groupVelsaTorTab = rootView.findViewById(id);
      if (groupVelsaTorTab == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_category_more;
      ImageView ivVelsaTorCategoryMore = rootView.findViewById(id);
      if (ivVelsaTorCategoryMore == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_item_more;
      ImageView ivVelsaTorItemMore = rootView.findViewById(id);
      if (ivVelsaTorItemMore == null) {
        break missingId;
      }

      id = R.id.ll_cloud_help_category_layout;
      LinearLayout llVelsaTorCategoryLayout = rootView.findViewById(id);
      if (llVelsaTorCategoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_cloud_help_item_layout;
      LinearLayout llVelsaTorItemLayout = rootView.findViewById(id);
      if (llVelsaTorItemLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tl_cloud_help_tab;
      // TabLayout comes from cn.pelnevik.lib.views.tablayout rather than the Material library; the
      // view in the layout must be that class, or this assignment fails with a ClassCastException
      // instead of reaching the missing-id path.
      TabLayout tlVelsaTorTab = rootView.findViewById(id);
      if (tlVelsaTorTab == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      // Fields typed CustomBoldTextView need the view at that id to be that class or a subclass; a
      // plain TextView at tv_category_label would throw ClassCastException on this assignment, not
      // the missing-id exception.
      CustomBoldTextView tvCategoryLabel = rootView.findViewById(id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_category_mask;
      TextView tvCategoryMask = rootView.findViewById(id);
      if (tvCategoryMask == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_category;
      TextView tvVelsaTorCategory = rootView.findViewById(id);
      if (tvVelsaTorCategory == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_choose;
      CustomBoldTextView tvVelsaTorChoose = rootView.findViewById(id);
      if (tvVelsaTorChoose == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_item;
      TextView tvVelsaTorItem = rootView.findViewById(id);
      if (tvVelsaTorItem == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_next;
      TextView tvVelsaTorNext = rootView.findViewById(id);
      if (tvVelsaTorNext == null) {
        break missingId;
      }

      id = R.id.tv_hint_label;
      TextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_label;
      CustomBoldTextView tvItemLabel = rootView.findViewById(id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_mask;
      TextView tvItemMask = rootView.findViewById(id);
      if (tvItemMask == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_divide_region1;
      // A plain View target accepts whatever view class sits at this id, so only its absence stops
      // the binding.
      View viewVelsaTorDivideRegion1 = rootView.findViewById(id);
      if (viewVelsaTorDivideRegion1 == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_divide_region2;
      View viewVelsaTorDivideRegion2 = rootView.findViewById(id);
      if (viewVelsaTorDivideRegion2 == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast needs the layout's top
      // element to be a ConstraintLayout, else ClassCastException.
      return new FragmentPublishVelsaTorChooseBinding((ConstraintLayout) rootView, glEnd,
          glStart, groupVelsaTorCategory, groupVelsaTorItem, groupVelsaTorTab,
          ivVelsaTorCategoryMore, ivVelsaTorItemMore, llVelsaTorCategoryLayout,
          llVelsaTorItemLayout, scrollView, tlVelsaTorTab, tvCategoryLabel, tvCategoryMask,
          tvVelsaTorCategory, tvVelsaTorChoose, tvVelsaTorItem, tvVelsaTorNext, tvHintLabel,
          tvItemLabel, tvItemMask, viewVelsaTorDivideRegion1, viewVelsaTorDivideRegion2,
          viewPlaceholder);
    }
    // The resource name, in package:type/entry form, replaces the bare int; a missing
    // view_placeholder would produce a message ending in id/view_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
