/*
 * Binds the service list fragment layout. inflate builds the tree and bind fetches three views: an
 * empty-message view, a recycler list and a swipe-refresh container. It wraps them with the
 * RelativeLayout root. The returned object gives typed access to those views through final fields,
 * so callers avoid repeated lookups.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

public final class ServiceListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ServiceListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMessageView emptyView, @NonNull RecyclerView liveList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.liveList = liveList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what reaches bind. The parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.service_list_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ServiceListFragmentBinding((RelativeLayout) rootView, emptyView, liveList,
          swipeLayout);
    }
    // If live_list is the first view missing, id is still R.id.live_list here, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
