/*
 * Wraps the views of the fragment_service layout so callers get typed references instead of
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind resolves each
 * required child by id and throws on the first one it cannot find; the private constructor only
 * stores what bind found. The root must be a ConstraintLayout, and layoutAll refers to that same
 * root object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final SuperRecyclerView rvService;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layoutAll, @NonNull SuperRecyclerView rvService,
      @NonNull StatusBarHeightView statusBarView, @NonNull CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAll = layoutAll;
    this.rvService = rvService;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent, which bind needs to cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, and the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout layoutAll = (ConstraintLayout) rootView;

      id = R.id.rv_service;
      SuperRecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentServiceBinding((ConstraintLayout) rootView, divider, layoutAll, rvService,
          statusBarView, titleBar);
    }
    // getResourceName gives the id in package:type/entry form, so a missing title_bar yields a
    // message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
