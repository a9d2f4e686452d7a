/*
 * Binds the activity_hot_news_for_24h layout's RelativeLayout root to typed fields for its
 * SuperRecyclerView and CoverToolBarLayout. Either inflate overload creates the tree and calls
 * bind, which looks up recycler_list_view and then toolbar. bind throws a NullPointerException
 * naming the first absent ID, and otherwise returns a binding with both references fixed.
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

public final class ActivityHotNewsFor24hBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperRecyclerView recyclerListView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityHotNewsFor24hBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperRecyclerView recyclerListView, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.recyclerListView = recyclerListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotNewsFor24hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotNewsFor24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view, which
    // bind expects; attachment happens below only when asked for, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_hot_news_for_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotNewsFor24hBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_list_view;
      SuperRecyclerView recyclerListView = rootView.findViewById(id);
      if (recyclerListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new ActivityHotNewsFor24hBinding((RelativeLayout) rootView, recyclerListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
