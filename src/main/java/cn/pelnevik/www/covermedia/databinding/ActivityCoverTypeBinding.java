/*
 * Binds the activity_cover_type layout: inflate builds the tree from that layout and bind resolves
 * the empty view, the toolbar and the recycler view by id. The root RelativeLayout is kept twice,
 * as the private root returned by getRoot and as the public activityCoverType field, so both refer
 * to the same view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityCoverTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCoverType;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final SuperRecyclerView recyclerView;

  private ActivityCoverTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCoverType, @NonNull EmptyMessageView emptyView,
      @NonNull CoverToolBarLayout myToolbar, @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityCoverType = activityCoverType;
    this.emptyView = emptyView;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; adding the root to it is left to the
   * attachToParent flag.
   */
  @NonNull
  public static ActivityCoverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverTypeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // even when all children exist.
    RelativeLayout activityCoverType = (RelativeLayout) rootView;

    int id;
    // Lookups run in a fixed order, and a break on the first null leaves id naming that view; a
    // tree lacking both my_toolbar and recyclerView reports my_toolbar.
    missingId: {
      id = R.id.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCoverTypeBinding((RelativeLayout) rootView, activityCoverType, emptyView,
          myToolbar, recyclerView);
    }
    // Only reached by a break; the resource name makes the error message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
