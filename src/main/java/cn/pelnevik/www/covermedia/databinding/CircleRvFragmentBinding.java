/*
 * Wraps a fragment layout that holds a FrameLayout container and a SuperRecyclerView list under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves both
 * children by id and throws if either is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class CircleRvFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout circleListTopLayout;

  @NonNull
  public final SuperRecyclerView circleRecyclerView;

  private CircleRvFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout circleListTopLayout,
      @NonNull SuperRecyclerView circleRecyclerView) {
    this.rootView = rootView;
    this.circleListTopLayout = circleListTopLayout;
    this.circleRecyclerView = circleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleRvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. It attaches by hand when attachToParent is
    // true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.circle_rv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleRvFragmentBinding bind(@NonNull View rootView) {
    int id;
    // circle_list_top_layout is searched first, so if it is absent the message names it and
    // circle_recycler_view is never looked up.
    missingId: {
      id = R.id.circle_list_top_layout;
      FrameLayout circleListTopLayout = rootView.findViewById(id);
      if (circleListTopLayout == null) {
        break missingId;
      }

      id = R.id.circle_recycler_view;
      SuperRecyclerView circleRecyclerView = rootView.findViewById(id);
      if (circleRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails with ClassCastException after
      // both lookups succeed.
      return new CircleRvFragmentBinding((ConstraintLayout) rootView, circleListTopLayout,
          circleRecyclerView);
    }
    // Reports the resource name of whichever id was last tried, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
