/*
 * Binds the player top bar layout, a FrameLayout root, to its back icon and title text. inflate
 * creates the view and hands it to bind, which requires both children under the root and otherwise
 * throws with the name of the first one missing, checking the back icon first.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwNormalPlayerTopBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView libExoVideoPlayerVideoBack;

  public final TextView normalVideoTitleTv;

  private VwNormalPlayerTopBarBinding(FrameLayout rootView, ImageView libExoVideoPlayerVideoBack,
      TextView normalVideoTitleTv) {
    this.rootView = rootView;
    this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
    this.normalVideoTitleTv = normalVideoTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwNormalPlayerTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwNormalPlayerTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned root is the layout's own
    // FrameLayout rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vw_normal_player_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwNormalPlayerTopBarBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lib_exo_video_player_video_back;
      ImageView libExoVideoPlayerVideoBack = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerVideoBack == null) {
        break missingId;
      }

      id = R.id.normal_video_title_tv;
      TextView normalVideoTitleTv = (TextView) rootView.findViewById(id);
      if (normalVideoTitleTv == null) {
        break missingId;
      }

      return new VwNormalPlayerTopBarBinding((FrameLayout) rootView, libExoVideoPlayerVideoBack,
          normalVideoTitleTv);
    }
    // If both children are missing, only the back icon's ID is reported, since the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
