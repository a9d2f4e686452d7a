/*
 * Wraps the activity_audio_detail layout, which exposes no child views, so the binding holds only
 * the inflated root, typed as a plain View.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityAudioDetailBinding implements ViewBinding {
  private final View rootView;

  private ActivityAudioDetailBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAudioDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioDetailBinding bind(View rootView) {
    // With no child lookups to fail on, a null root is caught here explicitly and reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View is accepted because the root type here is View, so no cast can fail.
    return new ActivityAudioDetailBinding(rootView);
  }
}
