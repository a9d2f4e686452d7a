/*
 * Wraps activity_audio_proxy, which exposes no children, so the binding keeps only its
 * RelativeLayout root, returned by getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityAudioProxyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivityAudioProxyBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioProxyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioProxyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioProxyBinding bind(View rootView) {
    // No lookup runs here, so a null root would otherwise pass the cast below unnoticed; instead
    // it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException here.
    return new ActivityAudioProxyBinding((RelativeLayout) rootView);
  }
}
