/*
 * Binds the dynamic_item_video_player layout, a RelativeLayout root around a ListVideoView. It has
 * the same shape as the detail player binding but types the dynamic_video_view child as
 * ListVideoView, so in this layout that id must resolve to that class.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public final class DynamicItemVideoPlayerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as ListVideoView; if the view with this id is another class, the assignment in bind
   * throws ClassCastException rather than the missing-view error.
   */
  public final ListVideoView dynamicVideoView;

  public final RelativeLayout rootVideoView;

  private DynamicItemVideoPlayerBinding(RelativeLayout rootView, ListVideoView dynamicVideoView,
      RelativeLayout rootVideoView) {
    this.rootView = rootView;
    this.dynamicVideoView = dynamicVideoView;
    this.rootVideoView = rootVideoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DynamicItemVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicItemVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root itself and
    // bind can cast it.
    View root = inflater.inflate(R.layout.dynamic_item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicItemVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_video_view;
      ListVideoView dynamicVideoView = rootView.findViewById(id);
      if (dynamicVideoView == null) {
        break missingId;
      }

      // No lookup: the root is exposed again under this name.
      RelativeLayout rootVideoView = (RelativeLayout) rootView;

      return new DynamicItemVideoPlayerBinding((RelativeLayout) rootView, dynamicVideoView,
          rootVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
