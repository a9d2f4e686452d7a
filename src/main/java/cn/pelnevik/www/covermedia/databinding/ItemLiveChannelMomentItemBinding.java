/*
 * Binds the item_live_channel_moment_item layout, a LinearLayout root with a cover image, an inner
 * LinearLayout and a title, to typed fields. Both inflate overloads end in bind. bind finds three
 * children by id and reuses the root itself for a fourth field, throwing with the missing id's
 * resource name when a lookup fails.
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
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveChannelMomentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final LinearLayout llLiveContentLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llLiveRoot;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemLiveChannelMomentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveCover, @NonNull LinearLayout llLiveContentLayout,
      @NonNull LinearLayout llLiveRoot, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveCover = ivLiveCover;
    this.llLiveContentLayout = llLiveContentLayout;
    this.llLiveRoot = llLiveRoot;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_channel_moment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelMomentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Example: with iv_live_cover present and ll_live_content_layout missing, the break leaves id
    // at R.id.ll_live_content_layout, which is the id the exception names.
    missingId: {
      id = R.id.iv_live_cover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ll_live_content_layout;
      LinearLayout llLiveContentLayout = rootView.findViewById(id);
      if (llLiveContentLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root is reused. A failure at the next
      // lookup still reports tv_live_title, and this step can fail only with ClassCastException.
      LinearLayout llLiveRoot = (LinearLayout) rootView;

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new ItemLiveChannelMomentItemBinding((LinearLayout) rootView, ivLiveCover,
          llLiveContentLayout, llLiveRoot, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
