/*
 * Binds the activity_cover_set layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds the empty view, frame layout, vertical tab layout and toolbar by id
 * and keeps them with the RelativeLayout root. A binding exists only when all four children are
 * found, so callers can use the fields without null checks.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityCoverSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityCoverSetBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMessageView emptyView, @NonNull FrameLayout frameLayout,
      @NonNull VerticalTabLayout tabLayout, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attach set to false, so the root gets layout params from
   * parent but is added by this method only when attachToParent is true.
   */
  @NonNull
  public static ActivityCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, and the first null leaves the labelled block; if empty_view
   * is found but frame_layout is not, id still holds frame_layout when the exception is built.
   */
  @NonNull
  public static ActivityCoverSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCoverSetBinding((RelativeLayout) rootView, emptyView, frameLayout,
          tabLayout, toolbar);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
