/*
 * Holds typed references to fourteen named children of the view_community_home_header layout,
 * whose root must be a ConstraintLayout. The children are four Guidelines, a nested
 * ConstraintLayout, a TextView, a CustomBoldTextView, a plain View and six TopicView fields. The
 * static inflate methods build the layout and delegate to bind, which resolves every child by ID
 * in a fixed order. Only then does bind call the private constructor, so every public field is
 * final and non-null once a binding exists. A missing child stops the lookups and is reported as a
 * NullPointerException naming the first absent ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicView;

import com.bingtuan.android.app.R;

public final class ViewCommunityHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCommunityCenterVertical;

  @NonNull
  public final Guideline glCommunityEnd;

  @NonNull
  public final Guideline glCommunityStart;

  @NonNull
  public final Guideline glCommunityTop;

  @NonNull
  public final ConstraintLayout llCommunityTopicLayout;

  @NonNull
  public final TextView tvCommunityMore;

  @NonNull
  public final CustomBoldTextView tvCommunityTitle;

  /**
   * This field is typed only as View, so bind does no cast for it and accepts any view class
   * carrying this ID.
   */
  @NonNull
  public final View viewCommunityTitleTag;

  /**
   * The six TopicView slots are separate fields rather than an array, so code that handles them
   * together must name each one. bind requires all six to exist.
   */
  @NonNull
  public final TopicView weightCommunityTopic1;

  @NonNull
  public final TopicView weightCommunityTopic2;

  @NonNull
  public final TopicView weightCommunityTopic3;

  @NonNull
  public final TopicView weightCommunityTopic4;

  @NonNull
  public final TopicView weightCommunityTopic5;

  @NonNull
  public final TopicView weightCommunityTopic6;

  /**
   * The constructor is private, so bind is the only way to create a binding. It stores the
   * references as given and relies on bind having already rejected nulls.
   */
  private ViewCommunityHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCommunityCenterVertical, @NonNull Guideline glCommunityEnd,
      @NonNull Guideline glCommunityStart, @NonNull Guideline glCommunityTop,
      @NonNull ConstraintLayout llCommunityTopicLayout, @NonNull TextView tvCommunityMore,
      @NonNull CustomBoldTextView tvCommunityTitle, @NonNull View viewCommunityTitleTag,
      @NonNull TopicView weightCommunityTopic1, @NonNull TopicView weightCommunityTopic2,
      @NonNull TopicView weightCommunityTopic3, @NonNull TopicView weightCommunityTopic4,
      @NonNull TopicView weightCommunityTopic5, @NonNull TopicView weightCommunityTopic6) {
    this.rootView = rootView;
    this.glCommunityCenterVertical = glCommunityCenterVertical;
    this.glCommunityEnd = glCommunityEnd;
    this.glCommunityStart = glCommunityStart;
    this.glCommunityTop = glCommunityTop;
    this.llCommunityTopicLayout = llCommunityTopicLayout;
    this.tvCommunityMore = tvCommunityMore;
    this.tvCommunityTitle = tvCommunityTitle;
    this.viewCommunityTitleTag = viewCommunityTitleTag;
    this.weightCommunityTopic1 = weightCommunityTopic1;
    this.weightCommunityTopic2 = weightCommunityTopic2;
    this.weightCommunityTopic3 = weightCommunityTopic3;
    this.weightCommunityTopic4 = weightCommunityTopic4;
    this.weightCommunityTopic5 = weightCommunityTopic5;
    this.weightCommunityTopic6 = weightCommunityTopic6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root is the header view itself. Attaching
    // is done separately through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_community_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null result. id is updated before each lookup, so at
    // that point it names the child that was not found.
    missingId: {
      id = R.id.gl_community_center_vertical;
      // The cast is checked at run time. If a view with this ID exists but is not a Guideline, a
      // ClassCastException escapes here instead of the missing-ID error.
      Guideline glCommunityCenterVertical = (Guideline) rootView.findViewById(id);
      if (glCommunityCenterVertical == null) {
        break missingId;
      }

      id = R.id.gl_community_end;
      Guideline glCommunityEnd = (Guideline) rootView.findViewById(id);
      if (glCommunityEnd == null) {
        break missingId;
      }

      id = R.id.gl_community_start;
      Guideline glCommunityStart = (Guideline) rootView.findViewById(id);
      if (glCommunityStart == null) {
        break missingId;
      }

      id = R.id.gl_community_top;
      Guideline glCommunityTop = (Guideline) rootView.findViewById(id);
      if (glCommunityTop == null) {
        break missingId;
      }

      id = R.id.ll_community_topic_layout;
      ConstraintLayout llCommunityTopicLayout = (ConstraintLayout) rootView.findViewById(id);
      if (llCommunityTopicLayout == null) {
        break missingId;
      }

      id = R.id.tv_community_more;
      TextView tvCommunityMore = (TextView) rootView.findViewById(id);
      if (tvCommunityMore == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      CustomBoldTextView tvCommunityTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.view_community_title_tag;
      // No cast is applied, since the field type is View.
      View viewCommunityTitleTag = rootView.findViewById(id);
      if (viewCommunityTitleTag == null) {
        break missingId;
      }

      id = R.id.weight_community_topic_1;
      TopicView weightCommunityTopic1 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic1 == null) {
        break missingId;
      }

      id = R.id.weight_community_topic_2;
      TopicView weightCommunityTopic2 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic2 == null) {
        break missingId;
      }

      id = R.id.weight_community_topic_3;
      TopicView weightCommunityTopic3 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic3 == null) {
        break missingId;
      }

      id = R.id.weight_community_topic_4;
      TopicView weightCommunityTopic4 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic4 == null) {
        break missingId;
      }

      id = R.id.weight_community_topic_5;
      TopicView weightCommunityTopic5 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic5 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fourteen children were
      // found.
      id = R.id.weight_community_topic_6;
      TopicView weightCommunityTopic6 = (TopicView) rootView.findViewById(id);
      if (weightCommunityTopic6 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup has succeeded. A root of
      // another type therefore fails here with a ClassCastException.
      return new ViewCommunityHomeHeaderBinding((ConstraintLayout) rootView,
          glCommunityCenterVertical, glCommunityEnd, glCommunityStart, glCommunityTop,
          llCommunityTopicLayout, tvCommunityMore, tvCommunityTitle, viewCommunityTitleTag,
          weightCommunityTopic1, weightCommunityTopic2, weightCommunityTopic3,
          weightCommunityTopic4, weightCommunityTopic5, weightCommunityTopic6);
    }
    // For example, if only weight_community_topic_4 is missing, topics 1 to 3 are found first and
    // id is left at R.id.weight_community_topic_4. The message then ends with that full resource
    // name, and topics 5 and 6 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
