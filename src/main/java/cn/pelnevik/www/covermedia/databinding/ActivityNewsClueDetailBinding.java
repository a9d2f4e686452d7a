/*
 * Wraps the activity_news_clue_detail layout: a RelativeLayout root holding a SuperRecyclerView, a
 * plain View and a CoverToolBarLayout. Either inflate overload builds the tree and returns bind's
 * result. bind checks the three ids in order, then either returns an immutable holder of all four
 * views or throws a NullPointerException naming the first absent id.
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

public final class ActivityNewsClueDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperRecyclerView clueDetailListView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityNewsClueDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperRecyclerView clueDetailListView, @NonNull View dividerView,
      @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.clueDetailListView = clueDetailListView;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while still returning the layout root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_news_clue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsClueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clue_detail_list_view;
      SuperRecyclerView clueDetailListView = rootView.findViewById(id);
      if (clueDetailListView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Last lookup before construction, so all three views must be present to reach the
      // constructor. If only R.id.toolbar is missing, id holds R.id.toolbar at the break and the
      // message names it.
      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewsClueDetailBinding((RelativeLayout) rootView, clueDetailListView,
          dividerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
