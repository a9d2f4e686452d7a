/*
 * Binds the view_dynamic_video_detail layout, whose FrameLayout root holds one DynamicVideoView
 * exposed as weightDynamicPlayer. Both inflate overloads inflate the layout detached and then hand
 * the root to bind, which finds the player by id or throws an error naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;

import com.bingtuan.android.app.R;

public final class ViewDynamicVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicVideoView weightDynamicPlayer;

  private ViewDynamicVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicVideoView weightDynamicPlayer) {
    this.rootView = rootView;
    this.weightDynamicPlayer = weightDynamicPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; only the addView below attaches the view, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dynamic_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicVideoDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.weight_dynamic_player;
      // findViewById is generic, so the match is cast to DynamicVideoView on assignment, and a
      // view of another class under this id throws ClassCastException.
      DynamicVideoView weightDynamicPlayer = rootView.findViewById(id);
      if (weightDynamicPlayer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewDynamicVideoDetailBinding((FrameLayout) rootView, weightDynamicPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
