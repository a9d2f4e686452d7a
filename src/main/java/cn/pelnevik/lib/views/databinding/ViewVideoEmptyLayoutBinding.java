/*
 * Binds a LinearLayout-rooted empty state made of an empty-message view and a toolbar. The inflate
 * overloads create the root and optionally attach it, then bind resolves both children by ID,
 * throwing with the resource name of the first one it cannot find.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class ViewVideoEmptyLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under aux_empty_view, not under the ID the no-network binding uses for its message view.
   */
  public final EmptyMessageView auxEmptyView;

  public final CoverToolBarLayout myToolbarInEmpty;

  private ViewVideoEmptyLayoutBinding(LinearLayout rootView, EmptyMessageView auxEmptyView,
      CoverToolBarLayout myToolbarInEmpty) {
    this.rootView = rootView;
    this.auxEmptyView = auxEmptyView;
    this.myToolbarInEmpty = myToolbarInEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewVideoEmptyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the inflated LinearLayout rather than the parent, so bind can cast it
    // as the root.
    View root = inflater.inflate(LayoutIds.view_video_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoEmptyLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // aux_empty_view is checked before my_toolbar_in_empty; if both are missing, the message
      // names aux_empty_view.
      id = ViewIds.aux_empty_view;
      EmptyMessageView auxEmptyView = rootView.findViewById(id);
      if (auxEmptyView == null) {
        break missingId;
      }

      id = ViewIds.my_toolbar_in_empty;
      CoverToolBarLayout myToolbarInEmpty = rootView.findViewById(id);
      if (myToolbarInEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ViewVideoEmptyLayoutBinding((LinearLayout) rootView, auxEmptyView,
          myToolbarInEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
