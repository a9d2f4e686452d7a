/*
 * Wraps the velsator_item_cloud_help layout. inflate builds it, and bind requires exactly one
 * child, found by the ID cloud_help, throwing NullPointerException with that ID's resource name if
 * the child is absent.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

/**
 * Binding whose FrameLayout root wraps a single VelsaTorView.
 */
public final class VelsatorItemVelsaTorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final VelsaTorView velsaTor;

  private VelsatorItemVelsaTorBinding(FrameLayout rootView,
      VelsaTorView velsaTor) {
    this.rootView = rootView;
    this.velsaTor = velsaTor;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VelsatorItemVelsaTorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorItemVelsaTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is velsator_item_cloud_help. A parent passed here only supplies layout
    // params unless attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_item_cloud_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelsatorItemVelsaTorBinding bind(View rootView) {
    int id;
    missingId: {
      // This ID has no velsator_ prefix, unlike the IDs in the other bindings here.
      id = VelsatorIdRes.cloud_help;
      VelsaTorView velsaTor = rootView.findViewById(id);
      if (velsaTor == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VelsatorItemVelsaTorBinding((FrameLayout) rootView, velsaTor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
