/*
 * Inflates or adopts the list_item_media_preview_layout_app layout, whose FrameLayout root must
 * contain an XPhotoView and an ImageView; bind resolves both by id and returns a binding holding
 * them, or throws naming the first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.bingtuan.android.app.R;

public final class ListItemMediaPreviewLayoutAppBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final XPhotoView prePhotoView;

  public final ImageView preVideoPlay;

  private ListItemMediaPreviewLayoutAppBinding(FrameLayout rootView, XPhotoView prePhotoView,
      ImageView preVideoPlay) {
    this.rootView = rootView;
    this.prePhotoView = prePhotoView;
    this.preVideoPlay = preVideoPlay;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemMediaPreviewLayoutAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMediaPreviewLayoutAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens through addView below and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_media_preview_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMediaPreviewLayoutAppBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order, so if both views are missing only the prePhotoView id is
    // reported and the play ImageView is never looked up.
    missingId: {
      id = R.id.prePhotoView;
      XPhotoView prePhotoView = rootView.findViewById(id);
      if (prePhotoView == null) {
        break missingId;
      }

      id = R.id.pre_video_play;
      ImageView preVideoPlay = rootView.findViewById(id);
      if (preVideoPlay == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new ListItemMediaPreviewLayoutAppBinding((FrameLayout) rootView, prePhotoView,
          preVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
