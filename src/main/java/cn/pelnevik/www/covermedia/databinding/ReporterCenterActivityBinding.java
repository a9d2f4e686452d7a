/*
 * Binds the reporter-center screen: a toolbar, an empty-message view, an index bar, a RecyclerView
 * and a swipe-refresh layout under a ConstraintLayout root. The inflate overloads create the view
 * and delegate to bind, which finds the five children by id in a fixed order. bind returns a
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.reporter.view.IndexBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

public final class ReporterCenterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverToolBarLayout coverToolBar;

  @NonNull
  public final EmptyMessageView emptyView;

  /**
   * IndexBar and the other custom widgets are checked by type when bound. If the view under one of
   * these ids is of another class, bind throws ClassCastException.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReporterCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverToolBarLayout coverToolBar, @NonNull EmptyMessageView emptyView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coverToolBar = coverToolBar;
    this.emptyView = emptyView;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporterCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporterCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params; it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.reporter_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporterCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_tool_bar;
      CoverToolBarLayout coverToolBar = rootView.findViewById(id);
      if (coverToolBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Ids must match the layout exactly, including the camel-cased indexBar among the otherwise
      // underscored ids.
      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so each of these views is found
      // wherever it is nested.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ReporterCenterActivityBinding((ConstraintLayout) rootView, coverToolBar,
          emptyView, indexBar, recyclerView, swipeRefreshLayout);
    }
    // This is reached only via a break, with id holding the lookup that failed. For example, it is
    // R.id.empty_view if the toolbar exists but the empty view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
