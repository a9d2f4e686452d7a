/*
 * Wraps the fragment_container_common_activity_layout layout, whose root FrameLayout is itself the
 * container, in a binding with no child lookups. inflate produces the root and passes it to bind.
 * bind rejects null, casts the root, and stores it twice.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class FragmentContainerCommonActivityLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout commonFragmentContainer;

  private FragmentContainerCommonActivityLayoutBinding(FrameLayout rootView,
      FrameLayout commonFragmentContainer) {
    this.rootView = rootView;
    this.commonFragmentContainer = commonFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentContainerCommonActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContainerCommonActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. The attach step
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_container_common_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerCommonActivityLayoutBinding bind(View rootView) {
    // With no child lookup to fail, a null root is rejected here, throwing NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // The container is the root itself and not a child, so both fields refer to the same
    // FrameLayout object. A root of any other type fails here with ClassCastException.
    FrameLayout commonFragmentContainer = (FrameLayout) rootView;

    return new FragmentContainerCommonActivityLayoutBinding((FrameLayout) rootView,
        commonFragmentContainer);
  }
}
