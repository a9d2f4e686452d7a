/*
 * Binds robot_multi_news_dot_layout, a RelativeLayout root with one child View whose id is
 * view_index. Both inflate overloads end in bind, which requires that child and returns a holder
 * exposing it and the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class RobotMultiNewsDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewIndex;

  private RobotMultiNewsDotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewIndex) {
    this.rootView = rootView;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotMultiNewsDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMultiNewsDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.robot_multi_news_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotMultiNewsDotLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_index;
      // Declared as View, so any view class under view_index passes. Only its absence fails, with
      // a NullPointerException that names view_index.
      View viewIndex = rootView.findViewById(id);
      if (viewIndex == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new RobotMultiNewsDotLayoutBinding((RelativeLayout) rootView, viewIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
