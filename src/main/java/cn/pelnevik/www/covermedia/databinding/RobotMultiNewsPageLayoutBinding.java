/*
 * Binds robot_multi_news_page_layout, a LinearLayout root containing a RecyclerView with id
 * robot_recyclerView. bind requires that list and exposes it alongside containerView, which is the
 * root itself rather than a separate child.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class RobotMultiNewsPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final RecyclerView robotRecyclerView;

  private RobotMultiNewsPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull RecyclerView robotRecyclerView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.robotRecyclerView = robotRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotMultiNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMultiNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.robot_multi_news_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotMultiNewsPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.robot_recyclerView;
      // The only required lookup; if the layout lacks it, the error below names
      // robot_recyclerView.
      RecyclerView robotRecyclerView = rootView.findViewById(id);
      if (robotRecyclerView == null) {
        break missingId;
      }

      return new RobotMultiNewsPageLayoutBinding((LinearLayout) rootView, containerView,
          robotRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
