/*
 * Binds the robot_item_admin layout, whose LinearLayout root holds one required TextView. The
 * inflate overloads inflate the layout and call bind, which returns an instance only if that view
 * exists and otherwise throws a NullPointerException naming the id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class RobotItemAdminBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  private RobotItemAdminBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RobotItemAdminBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RobotItemAdminBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.robot_item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RobotItemAdminBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView;
      // The lookup stays within this root, so other layouts that reuse the textView id do not
      // interfere.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new RobotItemAdminBinding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
