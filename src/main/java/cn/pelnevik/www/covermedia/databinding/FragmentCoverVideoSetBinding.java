/*
 * Binds the fragment_cover_video_set layout, a RelativeLayout root, to a toolbar and a
 * FrameLayout. Both inflate methods inflate the layout and pass the root to bind. bind looks up
 * cover_set_toolbar and then frame_layout, and returns the binding only if both are present.
 * Otherwise it throws, naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class FragmentCoverVideoSetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CoverToolBarLayout coverSetToolbar;

  public final FrameLayout frameLayout;

  private FragmentCoverVideoSetBinding(RelativeLayout rootView,
      CoverToolBarLayout coverSetToolbar, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.coverSetToolbar = coverSetToolbar;
    this.frameLayout = frameLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverVideoSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverVideoSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root, which bind needs.
    // Attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_cover_video_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverVideoSetBinding bind(View rootView) {
    int id;
    // id keeps the value of the failed lookup. If cover_set_toolbar is missing, the message names
    // it even when frame_layout is missing too.
    missingId: {
      id = R.id.cover_set_toolbar;
      // The match is cast to CoverToolBarLayout, so a view of another class with this id fails
      // with ClassCastException.
      CoverToolBarLayout coverSetToolbar = rootView.findViewById(id);
      if (coverSetToolbar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCoverVideoSetBinding((RelativeLayout) rootView, coverSetToolbar,
          frameLayout);
    }
    // Converts the integer id to its resource name for a readable message. Binding then ends with
    // a NullPointerException, and no instance is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
