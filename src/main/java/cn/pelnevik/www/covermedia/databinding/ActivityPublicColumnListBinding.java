/*
 * Binds the three required child views of activity_public_column_list, a SuperRecyclerView, a
 * plain View and a CoverToolBarLayout, under a LinearLayout root. Both inflate methods route
 * through bind, which checks the IDs in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityPublicColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView publicColumnListView;

  /**
   * Typed only as View, so any kind of widget with the shadow_view ID satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityPublicColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView publicColumnListView, @NonNull View shadowView,
      @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.publicColumnListView = publicColumnListView;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching
    // happens just below when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_public_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicColumnListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's ID. For example, a missing
    // toolbar leaves id equal to R.id.toolbar for the message below.
    missingId: {
      id = R.id.public_column_list_view;
      SuperRecyclerView publicColumnListView = rootView.findViewById(id);
      if (publicColumnListView == null) {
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

      return new ActivityPublicColumnListBinding((LinearLayout) rootView, publicColumnListView,
          shadowView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
