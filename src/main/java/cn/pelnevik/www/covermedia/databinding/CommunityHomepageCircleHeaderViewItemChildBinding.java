/*
 * Wraps one child cell of the circle header and exposes a cover image view, a content label and a
 * bold title label. inflate builds the cell from its layout and calls bind. bind can also be given
 * an existing view. bind finds the three children by id, throws on the first one absent, and
 * requires a ConstraintLayout root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.community.circle.ui.view.Circle_SingleImageView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class CommunityHomepageCircleHeaderViewItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with a custom image class from the community circle module, so the view with id
   * img_circle_cover must be of that class or the assignment fails.
   */
  @NonNull
  public final Circle_SingleImageView imgCircleCover;

  @NonNull
  public final TextView tvContent;

  /**
   * The title uses CustomBoldTextView rather than a plain TextView, so a view of another class
   * under tv_title would fail the assignment.
   */
  @NonNull
  public final CustomBoldTextView tvTitle;

  private CommunityHomepageCircleHeaderViewItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Circle_SingleImageView imgCircleCover, @NonNull TextView tvContent,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.imgCircleCover = imgCircleCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached cell with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. It must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.community_homepage_circle_header_view_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemChildBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name it.
    int id;
    // Lookups run as cover, content, then title. If tv_content is missing, id is left as
    // R.id.tv_content, that name is reported, and tv_title is never searched.
    missingId: {
      id = R.id.img_circle_cover;
      Circle_SingleImageView imgCircleCover = rootView.findViewById(id);
      if (imgCircleCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CommunityHomepageCircleHeaderViewItemChildBinding((ConstraintLayout) rootView,
          imgCircleCover, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
