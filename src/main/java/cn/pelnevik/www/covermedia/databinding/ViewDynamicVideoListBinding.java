/*
 * Binds the view_dynamic_video_list layout, whose FrameLayout root holds a single
 * AutoPlayVideoListView exposed as weightDynamicPlayer. Both inflate overloads route through bind,
 * which finds the player by id or throws an error naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.community.dynamic.weight.AutoPlayVideoListView;

import com.bingtuan.android.app.R;

public final class ViewDynamicVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoPlayVideoListView weightDynamicPlayer;

  private ViewDynamicVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull AutoPlayVideoListView weightDynamicPlayer) {
    this.rootView = rootView;
    this.weightDynamicPlayer = weightDynamicPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; if attachToParent is true, parent must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.view_dynamic_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicVideoListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.weight_dynamic_player;
      // The same id name is bound as a DynamicVideoView in the video detail binding; this layout
      // must declare an AutoPlayVideoListView under it, or the assignment throws
      // ClassCastException.
      AutoPlayVideoListView weightDynamicPlayer = rootView.findViewById(id);
      if (weightDynamicPlayer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ViewDynamicVideoListBinding((FrameLayout) rootView, weightDynamicPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
