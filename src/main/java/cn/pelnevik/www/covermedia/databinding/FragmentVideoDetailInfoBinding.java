/*
 * Binds the fragment_video_detail_info layout, whose root FrameLayout is the only view it exposes,
 * both as getRoot and as frameLayout. bind does no id lookups, so it cannot fail for a missing
 * child. It rejects only a null root and a root that is not a FrameLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentVideoDetailInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameLayout;

  private FragmentVideoDetailInfoBinding(FrameLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoDetailInfoBinding bind(View rootView) {
    // With no lookups that could fail, this explicit check is the only place a null root is
    // caught; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new FragmentVideoDetailInfoBinding((FrameLayout) rootView, frameLayout);
  }
}
