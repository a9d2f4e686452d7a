/*
 * Binds the eight id'd views of the item_live_channel_action layout, rooted in a ConstraintLayout,
 * to typed public fields. Either inflate overload feeds the new root to bind. bind finds each
 * child with findViewById in a fixed order and builds the binding only when all eight are present;
 * otherwise it throws, naming the first absent id. The fields are final, so a binding always
 * points at a single view tree.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveChannelActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is found like any other view in the tree, because it extends View and
   * carries its own id.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivLiveReview;

  @NonNull
  public final ImageView ivLiveSync;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomBoldTextView tvLiveTitle;

  /**
   * Declared as a plain View, so any view class given the id v_divider in the layout satisfies
   * this lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewSpan;

  private ItemLiveChannelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView imgEmpty, @NonNull ImageView ivLiveReview,
      @NonNull ImageView ivLiveSync, @NonNull TextView tvEmpty,
      @NonNull CustomBoldTextView tvLiveTitle, @NonNull View vDivider, @NonNull View viewSpan) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.imgEmpty = imgEmpty;
    this.ivLiveReview = ivLiveReview;
    this.ivLiveSync = ivLiveSync;
    this.tvEmpty = tvEmpty;
    this.tvLiveTitle = tvLiveTitle;
    this.vDivider = vDivider;
    this.viewSpan = viewSpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_channel_action, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps root as the item's
    // own top view, which bind needs. An attach done inside the inflater would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The chain stops at the first failed lookup. For example, with group_empty and img_empty
    // present but iv_live_review absent, id is R.id.iv_live_review at the break, and the later
    // views are never searched.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_live_review;
      ImageView ivLiveReview = rootView.findViewById(id);
      if (ivLiveReview == null) {
        break missingId;
      }

      id = R.id.iv_live_sync;
      ImageView ivLiveSync = rootView.findViewById(id);
      if (ivLiveSync == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      CustomBoldTextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_span;
      View viewSpan = rootView.findViewById(id);
      if (viewSpan == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; bind accepts any view, and a different
      // root type fails here with ClassCastException rather than the missing-view error.
      return new ItemLiveChannelActionBinding((ConstraintLayout) rootView, groupEmpty, imgEmpty,
          ivLiveReview, ivLiveSync, tvEmpty, tvLiveTitle, vDivider, viewSpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
