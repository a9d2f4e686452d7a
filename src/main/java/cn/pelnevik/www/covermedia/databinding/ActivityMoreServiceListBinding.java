/*
 * Gives typed access to the views of the activity_more_service_list layout: a RecyclerView, a
 * plain view stored as shadowView and a CoverToolBarLayout. inflate creates the tree from that
 * resource and hands its root to bind. bind resolves the three ids once and stores them in final
 * public fields beside the LinearLayout root that getRoot returns.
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

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityMoreServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreServiceListView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityMoreServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreServiceListView, @NonNull View shadowView,
      @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.moreServiceListView = moreServiceListView;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so addView below does the attaching. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreServiceListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Ids are resolved in the order list, shadow, toolbar. findViewById also checks rootView
    // itself as well as its descendants. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.more_service_list_view;
      RecyclerView moreServiceListView = rootView.findViewById(id);
      if (moreServiceListView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMoreServiceListBinding((LinearLayout) rootView, moreServiceListView,
          shadowView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
