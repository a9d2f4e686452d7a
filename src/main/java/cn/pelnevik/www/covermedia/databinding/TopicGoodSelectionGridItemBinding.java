/*
 * Wraps the good-selection grid item, whose CardView root holds a head image, a play icon, a video
 * image, a bottom row and title, name and money texts. The inflate overloads build this tree and
 * delegate to bind, which finds seven descendants by id. It stops at the first absent one and
 * throws with its resource name. Unlike its sibling bindings, this one declares the root as the
 * androidx CardView and keeps no second public field for the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class TopicGoodSelectionGridItemBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, since no public field aliases the root here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the app's BigSingleImageView, so the view under iv_video must be that class.
   */
  @NonNull
  public final BigSingleImageView ivVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private TopicGoodSelectionGridItemBinding(@NonNull CardView rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlay, @NonNull BigSingleImageView ivVideo,
      @NonNull LinearLayout llBottom, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicGoodSelectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicGoodSelectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the manual addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_good_selection_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicGoodSelectionGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // With no alias field to fill, the root is not cast until the constructor call, so a root of
      // the wrong type passes every lookup and then throws ClassCastException.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // A view under this id of another class throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.iv_video;
      BigSingleImageView ivVideo = (BigSingleImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last in the lookup order, so the title is reported only when the six earlier views are all
      // present.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is to the androidx CardView, so a layout rooted in a different CardView
      // class fails here.
      return new TopicGoodSelectionGridItemBinding((CardView) rootView, ivHead, ivPlay, ivVideo,
          llBottom, tvMoney, tvName, tvTitle);
    }
    // For example, when only tv_money is absent, the four lookups before it succeed and the
    // message names tv_money in package:id/tv_money form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
