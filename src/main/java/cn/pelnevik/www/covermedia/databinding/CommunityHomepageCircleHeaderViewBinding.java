/*
 * Wraps the circle header of a community home page. It holds an empty-state Group with its image
 * and text, indicator images, a custom circle indicator, a RecyclerView of circles and several
 * text labels. inflate builds the header and passes its root to bind. bind also accepts an
 * existing tree. bind resolves eleven children by id in a fixed order, stops at the first one
 * missing, and then casts the root to ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.community.home.CommunityHomeCircleIndicatorView;

import com.bingtuan.android.app.R;

public final class CommunityHomepageCircleHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn child, yet it is looked up by id like
   * the others.
   */
  @NonNull
  public final Group groupCircleEmpty;

  @NonNull
  public final ImageView imgCircleEmpty;

  @NonNull
  public final ImageView imgMyIndicator;

  @NonNull
  public final ImageView imgRecommendIndicator;

  /**
   * A custom view type from the community home package. It is found by id and stored as is.
   */
  @NonNull
  public final CommunityHomeCircleIndicatorView indicatorCircle;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final TextView tvCircleEmpty;

  @NonNull
  public final TextView tvCircleMy;

  @NonNull
  public final TextView tvCircleRecommended;

  @NonNull
  public final TextView tvLargerHold;

  @NonNull
  public final TextView tvMoreCircle;

  private CommunityHomepageCircleHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCircleEmpty, @NonNull ImageView imgCircleEmpty,
      @NonNull ImageView imgMyIndicator, @NonNull ImageView imgRecommendIndicator,
      @NonNull CommunityHomeCircleIndicatorView indicatorCircle, @NonNull RecyclerView rvCircle,
      @NonNull TextView tvCircleEmpty, @NonNull TextView tvCircleMy,
      @NonNull TextView tvCircleRecommended, @NonNull TextView tvLargerHold,
      @NonNull TextView tvMoreCircle) {
    this.rootView = rootView;
    this.groupCircleEmpty = groupCircleEmpty;
    this.imgCircleEmpty = imgCircleEmpty;
    this.imgMyIndicator = imgMyIndicator;
    this.imgRecommendIndicator = imgRecommendIndicator;
    this.indicatorCircle = indicatorCircle;
    this.rvCircle = rvCircle;
    this.tvCircleEmpty = tvCircleEmpty;
    this.tvCircleMy = tvCircleMy;
    this.tvCircleRecommended = tvCircleRecommended;
    this.tvLargerHold = tvLargerHold;
    this.tvMoreCircle = tvMoreCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached header with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach. Attaching is left to the
    // check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_homepage_circle_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception can report exactly which view
    // stopped the bind.
    int id;
    // All eleven lookups must succeed for the return to run. The first null result breaks to the
    // error path, and later ids are never searched.
    missingId: {
      id = R.id.group_circle_empty;
      Group groupCircleEmpty = rootView.findViewById(id);
      if (groupCircleEmpty == null) {
        break missingId;
      }

      id = R.id.img_circle_empty;
      ImageView imgCircleEmpty = rootView.findViewById(id);
      if (imgCircleEmpty == null) {
        break missingId;
      }

      id = R.id.img_my_indicator;
      ImageView imgMyIndicator = rootView.findViewById(id);
      if (imgMyIndicator == null) {
        break missingId;
      }

      id = R.id.img_recommend_indicator;
      ImageView imgRecommendIndicator = rootView.findViewById(id);
      if (imgRecommendIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_circle;
      CommunityHomeCircleIndicatorView indicatorCircle = rootView.findViewById(id);
      if (indicatorCircle == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = rootView.findViewById(id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_empty;
      TextView tvCircleEmpty = rootView.findViewById(id);
      if (tvCircleEmpty == null) {
        break missingId;
      }

      id = R.id.tv_circle_my;
      TextView tvCircleMy = rootView.findViewById(id);
      if (tvCircleMy == null) {
        break missingId;
      }

      id = R.id.tv_circle_recommended;
      TextView tvCircleRecommended = rootView.findViewById(id);
      if (tvCircleRecommended == null) {
        break missingId;
      }

      id = R.id.tv_larger_hold;
      TextView tvLargerHold = rootView.findViewById(id);
      if (tvLargerHold == null) {
        break missingId;
      }

      // tv_more_circle is the last lookup. If only this view is missing, every earlier field was
      // found, yet the bind still fails and its name is reported.
      id = R.id.tv_more_circle;
      TextView tvMoreCircle = rootView.findViewById(id);
      if (tvMoreCircle == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a ConstraintLayout raises
      // ClassCastException here instead of the missing-view exception.
      return new CommunityHomepageCircleHeaderViewBinding((ConstraintLayout) rootView,
          groupCircleEmpty, imgCircleEmpty, imgMyIndicator, imgRecommendIndicator, indicatorCircle,
          rvCircle, tvCircleEmpty, tvCircleMy, tvCircleRecommended, tvLargerHold, tvMoreCircle);
    }
    // Converts the failing numeric id into its resource name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
