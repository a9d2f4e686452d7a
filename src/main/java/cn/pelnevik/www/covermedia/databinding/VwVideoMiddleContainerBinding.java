/*
 * Binds the five views of the vw_video_middle_container layout, whose root is a FrameLayout, to
 * final fields. inflate creates the tree and hands it to bind. bind looks up each view by id in
 * declaration order and stops at the first missing one, throwing a NullPointerException that names
 * that resource; otherwise it builds the binding around the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwVideoMiddleContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the root passed to bind, so that root must be a
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final TextView libExoVideoPlayerConfirmOkBtn;

  public final TextView libExoVideoPlayerErrorDesc;

  public final LinearLayout libExoVideoPlayerLayoutMiddle;

  public final ProgressBar libExoVideoPlayerLoading;

  public final ImageView libExoVideoPlayerStart;

  private VwVideoMiddleContainerBinding(FrameLayout rootView,
      TextView libExoVideoPlayerConfirmOkBtn, TextView libExoVideoPlayerErrorDesc,
      LinearLayout libExoVideoPlayerLayoutMiddle,
      ProgressBar libExoVideoPlayerLoading, ImageView libExoVideoPlayerStart) {
    this.rootView = rootView;
    this.libExoVideoPlayerConfirmOkBtn = libExoVideoPlayerConfirmOkBtn;
    this.libExoVideoPlayerErrorDesc = libExoVideoPlayerErrorDesc;
    this.libExoVideoPlayerLayoutMiddle = libExoVideoPlayerLayoutMiddle;
    this.libExoVideoPlayerLoading = libExoVideoPlayerLoading;
    this.libExoVideoPlayerStart = libExoVideoPlayerStart;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwVideoMiddleContainerBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static VwVideoMiddleContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the add is done separately, so root stays the inflated
    // view rather than the parent; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vw_video_middle_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwVideoMiddleContainerBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the first missing view; for
    // example, a layout without lib_exo_video_player_loading fails only after the two TextViews
    // and the LinearLayout have been found.
    missingId: {
      id = R.id.lib_exo_video_player_confirm_ok_btn;
      TextView libExoVideoPlayerConfirmOkBtn = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerConfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_error_desc;
      TextView libExoVideoPlayerErrorDesc = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerErrorDesc == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_layout_middle;
      LinearLayout libExoVideoPlayerLayoutMiddle = (LinearLayout) rootView.findViewById(id);
      if (libExoVideoPlayerLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_loading;
      ProgressBar libExoVideoPlayerLoading = (ProgressBar) rootView.findViewById(id);
      if (libExoVideoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_start;
      ImageView libExoVideoPlayerStart = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerStart == null) {
        break missingId;
      }

      return new VwVideoMiddleContainerBinding((FrameLayout) rootView,
          libExoVideoPlayerConfirmOkBtn, libExoVideoPlayerErrorDesc, libExoVideoPlayerLayoutMiddle,
          libExoVideoPlayerLoading, libExoVideoPlayerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
