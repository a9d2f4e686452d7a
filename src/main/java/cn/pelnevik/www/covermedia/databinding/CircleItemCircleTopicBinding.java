/*
 * Wraps one circle topic row and exposes a divider, a follow-status icon, a cover image and title
 * and content labels as typed fields. inflate builds the row from its layout and calls bind. bind
 * can also be given an existing view tree. bind finds each child by id in a fixed order, throws on
 * the first one absent, and requires the root to be a ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class CircleItemCircleTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleDivider;

  @NonNull
  public final ImageView imgCircleTopicFollowStatus;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelTitle;

  private CircleItemCircleTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleDivider, @NonNull ImageView imgCircleTopicFollowStatus,
      @NonNull ImageView imgCover, @NonNull TextView labelContent, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.circleDivider = circleDivider;
    this.imgCircleTopicFollowStatus = imgCircleTopicFollowStatus;
    this.imgCover = imgCover;
    this.labelContent = labelContent;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent, so its root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding to parent only happens when requested. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.circle_item_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemCircleTopicBinding bind(@NonNull View rootView) {
    // Holds the identifier being searched, which the error path reports when a lookup fails.
    int id;
    // Lookups run in declaration order and stop at the first gap. For example, if label_content is
    // absent, id is left as R.id.label_content, that name is reported, and label_title is never
    // searched.
    missingId: {
      id = R.id.circle_divider;
      View circleDivider = rootView.findViewById(id);
      if (circleDivider == null) {
        break missingId;
      }

      id = R.id.img_circle_topic_follow_status;
      ImageView imgCircleTopicFollowStatus = rootView.findViewById(id);
      if (imgCircleTopicFollowStatus == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed. A root of another type therefore
      // raises ClassCastException here rather than the missing-view exception.
      return new CircleItemCircleTopicBinding((ConstraintLayout) rootView, circleDivider,
          imgCircleTopicFollowStatus, imgCover, labelContent, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
