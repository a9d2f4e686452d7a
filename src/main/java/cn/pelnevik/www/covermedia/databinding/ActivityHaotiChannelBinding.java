/*
 * Binds the activity_haoti_channel layout, a RelativeLayout root holding a
 * StatusBarHeightPaddingView, a SuperRecyclerView and a CoverToolBarLayout, to typed fields. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the three
 * children by ID and throws a NullPointerException naming the first one absent, so a returned
 * binding always holds non-null references.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityHaotiChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarHeightPaddingView statusBarView;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityHaotiChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusBarHeightPaddingView statusBarView,
      @NonNull SuperRecyclerView superRecyclerView, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.superRecyclerView = superRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaotiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaotiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_haoti_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaotiChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      StatusBarHeightPaddingView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a layout whose top view is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityHaotiChannelBinding((RelativeLayout) rootView, statusBarView,
          superRecyclerView, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // without superRecyclerView reports that name even though status_bar_view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
