/*
 * Binds the item_live_list_moment layout, whose RoundFrameLayout root has a cover image and a
 * title in its tree, to typed fields. bind reuses the root for flLiveRoot and looks up the other
 * two views by id, throwing with the missing id's resource name if either is absent. The inflate
 * overloads build the tree and hand it to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.round.RoundFrameLayout;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveListMomentBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final RoundFrameLayout flLiveRoot;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemLiveListMomentBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout flLiveRoot, @NonNull ImageView ivLiveCover,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.flLiveRoot = flLiveRoot;
    this.ivLiveCover = ivLiveCover;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before id is set. id needs no value yet, because only the later breaks
      // reach the code that reads it.
      RoundFrameLayout flLiveRoot = (RoundFrameLayout) rootView;

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new ItemLiveListMomentBinding((RoundFrameLayout) rootView, flLiveRoot, ivLiveCover,
          tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
