/*
 * Binds the push history screen layout, whose root is a RelativeLayout, to its two required views:
 * a SuperRecyclerView list and a CoverToolBarLayout toolbar. inflate builds the tree from the
 * layout resource and passes it to bind. bind finds both views, throws a NullPointerException
 * naming the first absent id, and otherwise stores them for callers.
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
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityPushHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityPushHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperRecyclerView recyclerView, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a non-RelativeLayout root that contains
      // both ids raises ClassCastException instead of the missing-view message.
      return new ActivityPushHistoryBinding((RelativeLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
