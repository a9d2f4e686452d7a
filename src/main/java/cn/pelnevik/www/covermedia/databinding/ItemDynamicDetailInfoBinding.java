/*
 * Holds references to the children of the item_dynamic_detail_info layout, whose root is a
 * CardView. The children are the circle and topic tag views, three guidelines, an effect view, and
 * the user, content, extra and bottom-action views. The two inflate overloads create the tree and
 * hand it to bind, and bind can also be called on an existing tree. bind finds all ten children in
 * a fixed order and builds the holder only when every one is present. Its guideline and
 * custom-view IDs differ from those used by ItemDynamicInfoBinding, so a layout built for one
 * holder cannot be bound with the other.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.community.circle.ui.view.CircleDetailItemTagView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicBottomActionView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicExtraView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicItemSpanView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicUserView;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicTagView;

import com.bingtuan.android.app.R;

public final class ItemDynamicDetailInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleDetailItemTagView dynamicCircleTagView;

  @NonNull
  public final TopicTagView dynamicTopicTagView;

  @NonNull
  public final Guideline glDynamicDetailEnd;

  @NonNull
  public final Guideline glDynamicDetailStart;

  @NonNull
  public final Guideline glDynamicDetailTop;

  @NonNull
  public final View viewDynamicDetailEffect;

  @NonNull
  public final DynamicBottomActionView weightDynamicDetailAction;

  @NonNull
  public final DynamicItemSpanView weightDynamicDetailContent;

  @NonNull
  public final DynamicExtraView weightDynamicDetailExtra;

  @NonNull
  public final DynamicUserView weightDynamicDetailUser;

  private ItemDynamicDetailInfoBinding(@NonNull CardView rootView,
      @NonNull CircleDetailItemTagView dynamicCircleTagView,
      @NonNull TopicTagView dynamicTopicTagView, @NonNull Guideline glDynamicDetailEnd,
      @NonNull Guideline glDynamicDetailStart, @NonNull Guideline glDynamicDetailTop,
      @NonNull View viewDynamicDetailEffect,
      @NonNull DynamicBottomActionView weightDynamicDetailAction,
      @NonNull DynamicItemSpanView weightDynamicDetailContent,
      @NonNull DynamicExtraView weightDynamicDetailExtra,
      @NonNull DynamicUserView weightDynamicDetailUser) {
    this.rootView = rootView;
    this.dynamicCircleTagView = dynamicCircleTagView;
    this.dynamicTopicTagView = dynamicTopicTagView;
    this.glDynamicDetailEnd = glDynamicDetailEnd;
    this.glDynamicDetailStart = glDynamicDetailStart;
    this.glDynamicDetailTop = glDynamicDetailTop;
    this.viewDynamicDetailEffect = viewDynamicDetailEffect;
    this.weightDynamicDetailAction = weightDynamicDetailAction;
    this.weightDynamicDetailContent = weightDynamicDetailContent;
    this.weightDynamicDetailExtra = weightDynamicDetailExtra;
    this.weightDynamicDetailUser = weightDynamicDetailUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root's layout params. attachToParent is
    // honoured by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // The ten lookups run in field order, and the first null breaks out to the throw with id still
    // holding that lookup's ID. For example, if gl_dynamic_detail_start and
    // weight_dynamic_detail_user were both absent, the message would name gl_dynamic_detail_start,
    // because the lookups stop there.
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

      id = R.id.gl_dynamic_detail_end;
      Guideline glDynamicDetailEnd = rootView.findViewById(id);
      if (glDynamicDetailEnd == null) {
        break missingId;
      }

      id = R.id.gl_dynamic_detail_start;
      Guideline glDynamicDetailStart = rootView.findViewById(id);
      if (glDynamicDetailStart == null) {
        break missingId;
      }

      id = R.id.gl_dynamic_detail_top;
      Guideline glDynamicDetailTop = rootView.findViewById(id);
      if (glDynamicDetailTop == null) {
        break missingId;
      }

      id = R.id.view_dynamic_detail_effect;
      // Typed as a plain View, so any widget class under this ID satisfies the lookup.
      View viewDynamicDetailEffect = rootView.findViewById(id);
      if (viewDynamicDetailEffect == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_detail_action;
      DynamicBottomActionView weightDynamicDetailAction = rootView.findViewById(id);
      if (weightDynamicDetailAction == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_detail_content;
      DynamicItemSpanView weightDynamicDetailContent = rootView.findViewById(id);
      if (weightDynamicDetailContent == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_detail_extra;
      DynamicExtraView weightDynamicDetailExtra = rootView.findViewById(id);
      if (weightDynamicDetailExtra == null) {
        break missingId;
      }

      id = R.id.weight_dynamic_detail_user;
      DynamicUserView weightDynamicDetailUser = rootView.findViewById(id);
      if (weightDynamicDetailUser == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView. A root of another type fails
      // here with a ClassCastException, after every child has been found.
      return new ItemDynamicDetailInfoBinding((CardView) rootView, dynamicCircleTagView,
          dynamicTopicTagView, glDynamicDetailEnd, glDynamicDetailStart, glDynamicDetailTop,
          viewDynamicDetailEffect, weightDynamicDetailAction, weightDynamicDetailContent,
          weightDynamicDetailExtra, weightDynamicDetailUser);
    }
    // Turns the numeric ID into its package:type/name form for the message. This line is reached
    // only through a break inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
