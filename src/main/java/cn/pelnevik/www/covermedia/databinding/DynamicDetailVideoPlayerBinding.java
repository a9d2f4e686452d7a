/*
 * Binds the dynamic_detail_video_player layout, whose RelativeLayout root wraps a
 * DynamicVideoView. Callers either inflate the layout through this class or pass an existing root
 * to bind. In both cases bind looks up the player view and throws with the resource name of
 * dynamic_video_view if it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;

import com.bingtuan.android.app.R;

public final class DynamicDetailVideoPlayerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final DynamicVideoView dynamicVideoView;

  /**
   * Refers to the same view as rootView; bind assigns it from the root without a lookup.
   */
  public final RelativeLayout rootVideoView;

  private DynamicDetailVideoPlayerBinding(RelativeLayout rootView,
      DynamicVideoView dynamicVideoView, RelativeLayout rootVideoView) {
    this.rootView = rootView;
    this.dynamicVideoView = dynamicVideoView;
    this.rootVideoView = rootVideoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DynamicDetailVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicDetailVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_detail_video_player, parent, false);
    // attachToParent set to true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicDetailVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      // The player is the only lookup, so any missing-view message names this id.
      id = R.id.dynamic_video_view;
      DynamicVideoView dynamicVideoView = rootView.findViewById(id);
      if (dynamicVideoView == null) {
        break missingId;
      }

      RelativeLayout rootVideoView = (RelativeLayout) rootView;

      return new DynamicDetailVideoPlayerBinding((RelativeLayout) rootView, dynamicVideoView,
          rootVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
