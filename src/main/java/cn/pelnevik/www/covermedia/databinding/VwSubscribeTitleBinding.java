/*
 * Binds the vw_subscribe_title layout: a FrameLayout root that holds a divider view and a
 * TitleInListView. inflate builds the tree, adds it to a parent only when asked, and delegates to
 * bind. bind looks up divider and then title_view, and throws naming the first of them it cannot
 * find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public final class VwSubscribeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TitleInListView titleView;

  private VwSubscribeTitleBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TitleInListView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwSubscribeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwSubscribeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent=true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.vw_subscribe_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwSubscribeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Cast to the app's TitleInListView, so a view of a different class under title_view throws
      // ClassCastException instead of the missing-view exception.
      TitleInListView titleView = (TitleInListView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed, and the root must be a FrameLayout for
      // the cast.
      return new VwSubscribeTitleBinding((FrameLayout) rootView, divider, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
