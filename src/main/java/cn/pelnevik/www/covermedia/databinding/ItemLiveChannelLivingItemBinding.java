/*
 * Binds the item_live_channel_living_item layout, whose root is a CardView, to typed fields for an
 * inner ConstraintLayout, a cover image, a TagImageView and two text views. Either inflate
 * overload builds the tree and passes it to bind. bind finds the five children by id and stops at
 * the first missing one, throwing with that id's resource name; otherwise it wraps them in a
 * binding whose fields never change.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveChannelLivingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the CardView rather than taken from the root. Because a CardView cannot be
   * assigned to a ConstraintLayout, a successful bind always leaves this as a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clLiveRoot;

  @NonNull
  public final ImageView ivLiveCover;

  /**
   * The lookup assigns straight to TagImageView, so the view with id iv_tag must be of that class.
   */
  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final TextView tvLiveCount;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemLiveChannelLivingItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clLiveRoot, @NonNull ImageView ivLiveCover,
      @NonNull TagImageView ivTag, @NonNull TextView tvLiveCount, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.clLiveRoot = clLiveRoot;
    this.ivLiveCover = ivLiveCover;
    this.ivTag = ivTag;
    this.tvLiveCount = tvLiveCount;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelLivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelLivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_channel_living_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelLivingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_live_root;
      ConstraintLayout clLiveRoot = rootView.findViewById(id);
      if (clLiveRoot == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_live_count;
      TextView tvLiveCount = rootView.findViewById(id);
      if (tvLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; bind never looks the root up by id.
      return new ItemLiveChannelLivingItemBinding((CardView) rootView, clLiveRoot, ivLiveCover,
          ivTag, tvLiveCount, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
