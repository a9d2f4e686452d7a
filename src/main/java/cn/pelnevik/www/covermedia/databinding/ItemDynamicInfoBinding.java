/*
 * Binds the item_dynamic_info layout, whose ConstraintLayout root has eleven required children.
 * They are the circle and topic tag views, start, end and top guidelines, two effect views, and
 * the user, content, extra and bottom-action views. Both inflate overloads finish in bind. bind
 * fetches each child by ID in field order and builds the holder only if none is missing. The
 * fields are final and set once, so a holder describes exactly the tree passed to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.community.circle.ui.view.CircleDetailItemTagView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicBottomActionView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicExtraView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicItemSpanView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicUserView;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicTagView;

import com.bingtuan.android.app.R;

public final class ItemDynamicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleDetailItemTagView dynamicCircleTagView;

  @NonNull
  public final TopicTagView dynamicTopicTagView;

  @NonNull
  public final Guideline glDynamicEnd;

  @NonNull
  public final Guideline glDynamicStart;

  @NonNull
  public final Guideline glDynamicTop;

  /**
   * Required alongside viewDynamicEffect, so bind fails unless the layout also defines
   * view_dynamic_detail_effect. ItemDynamicDetailInfoBinding looks up that same ID.
   */
  @NonNull
  public final View viewDynamicDetailEffect;

  @NonNull
  public final View viewDynamicEffect;

  @NonNull
  public final DynamicBottomActionView weightDynamicAction;

  @NonNull
  public final DynamicItemSpanView weightDynamicContent;

  @NonNull
  public final DynamicExtraView weightDynamicExtra;

  @NonNull
  public final DynamicUserView weightDynamicUser;

  private ItemDynamicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleDetailItemTagView dynamicCircleTagView,
      @NonNull TopicTagView dynamicTopicTagView, @NonNull Guideline glDynamicEnd,
      @NonNull Guideline glDynamicStart, @NonNull Guideline glDynamicTop,
      @NonNull View viewDynamicDetailEffect, @NonNull View viewDynamicEffect,
      @NonNull DynamicBottomActionView weightDynamicAction,
      @NonNull DynamicItemSpanView weightDynamicContent,
      @NonNull DynamicExtraView weightDynamicExtra, @NonNull DynamicUserView weightDynamicUser) {
    this.rootView = rootView;
    this.dynamicCircleTagView = dynamicCircleTagView;
    this.dynamicTopicTagView = dynamicTopicTagView;
    this.glDynamicEnd = glDynamicEnd;
    this.glDynamicStart = glDynamicStart;
    this.glDynamicTop = glDynamicTop;
    this.viewDynamicDetailEffect = viewDynamicDetailEffect;
    this.viewDynamicEffect = viewDynamicEffect;
    this.weightDynamicAction = weightDynamicAction;
    this.weightDynamicContent = weightDynamicContent;
    this.weightDynamicExtra = weightDynamicExtra;
    this.weightDynamicUser = weightDynamicUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // without adding it. The addView below does the attachment, so the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Eleven lookups run in a fixed order, and the first null jumps out of the labelled block to
    // the throw, skipping the constructor. For example, a layout missing both gl_dynamic_top and
    // weight_dynamic_user reports gl_dynamic_top, because it is checked fifth and the search ends
    // there.
    missingId: {
      id = R.id.dynamic_circle_tag_view;
      CircleDetailItemTagView dynamicCircleTagView = rootView.findViewById(id);
      if (dynamicCircleTagView == null) {
        break missingId;
      }

      id = R.id.dynamic_topic_tag_view;
      TopicTagView dynamicTopicTagView = rootView.findViewById(id);
      if (dynamicTopicTagView == null) {
        break missingId;
      }

      id = R.id.gl_dynamic_end;
      // findViewById treats guidelines as ordinary views, so they are resolved the same way as the
      // visible children.
      Guideline glDynamicEnd = rootView.findViewById(id);
      if (glDynamicEnd == null) {
        break missingId;
      }

      id = R.id.gl_dynamic_start;
      Guideline glDynamicStart = rootView.findViewById(id);
      if (glDynamicStart == null) {
        break missingId;
      }

      id = R.id.gl_dynamic_top;
      Guideline glDynamicTop = rootView.findViewById(id);
      if (glDynamicTop == null) {
        break missingId;
      }

      id = R.id.view_dynamic_detail_effect;
      View viewDynamicDetailEffect = rootView.findViewById(id);
      if (viewDynamicDetailEffect == null) {
        break missingId;
      }

      id = R.id.view_dynamic_effect;
      View viewDynamicEffect = rootView.findViewById(id);
      if (viewDynamicEffect == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_action;
      DynamicBottomActionView weightDynamicAction = rootView.findViewById(id);
      if (weightDynamicAction == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_content;
      DynamicItemSpanView weightDynamicContent = rootView.findViewById(id);
      if (weightDynamicContent == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_extra;
      DynamicExtraView weightDynamicExtra = rootView.findViewById(id);
      if (weightDynamicExtra == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_user;
      DynamicUserView weightDynamicUser = rootView.findViewById(id);
      if (weightDynamicUser == null) {
        break missingId;
      }

      // The root cast comes last, after all IDs are found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemDynamicInfoBinding((ConstraintLayout) rootView, dynamicCircleTagView,
          dynamicTopicTagView, glDynamicEnd, glDynamicStart, glDynamicTop, viewDynamicDetailEffect,
          viewDynamicEffect, weightDynamicAction, weightDynamicContent, weightDynamicExtra,
          weightDynamicUser);
    }
    // getResourceName turns the stored ID into its full package:type/name form, so the message
    // names the view directly instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
