/*
 * Binds the five id'd views of the item_live_channel_book layout, including a ViewFlipper, to
 * typed fields on a ConstraintLayout root. Both inflate overloads create the view tree and pass it
 * to bind. bind checks each lookup for null in turn and either returns the binding or throws an
 * exception naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveChannelBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final TextView tvLiveCount;

  /**
   * Typed as ViewFlipper, so the view with id vf_live_notice must be that class or a subclass.
   * findViewById's generic result is cast on assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ViewFlipper vfLiveNotice;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDot;

  /**
   * Private constructor whose only caller is bind, and bind calls it only after every argument has
   * passed its null check.
   */
  private ItemLiveChannelBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveLogo, @NonNull TextView tvLiveCount,
      @NonNull ViewFlipper vfLiveNotice, @NonNull View viewDivider, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivLiveLogo = ivLiveLogo;
    this.tvLiveCount = tvLiveCount;
    this.vfLiveNotice = vfLiveNotice;
    this.viewDivider = viewDivider;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_channel_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookup order matters for the report: if both tv_live_count and view_dot were absent, the
    // message names tv_live_count because its lookup comes first.
    missingId: {
      id = R.id.iv_live_logo;
      ImageView ivLiveLogo = rootView.findViewById(id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.tv_live_count;
      TextView tvLiveCount = rootView.findViewById(id);
      if (tvLiveCount == null) {
        break missingId;
      }

      id = R.id.vf_live_notice;
      ViewFlipper vfLiveNotice = rootView.findViewById(id);
      if (vfLiveNotice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemLiveChannelBookBinding((ConstraintLayout) rootView, ivLiveLogo, tvLiveCount,
          vfLiveNotice, viewDivider, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
