/*
 * Wraps the robot_item_bottom_stub layout, which has no child views to bind, so an instance holds
 * only its LinearLayout root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class RobotItemBottomStubBinding implements ViewBinding {
  private final LinearLayout rootView;

  private RobotItemBottomStubBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RobotItemBottomStubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RobotItemBottomStubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.robot_item_bottom_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to check, the only guard is on rootView itself. Without it, casting null
   * to LinearLayout would succeed and getRoot would later return null.
   */
  public static RobotItemBottomStubBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    return new RobotItemBottomStubBinding((LinearLayout) rootView);
  }
}
