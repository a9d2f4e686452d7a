/*
 * Holds typed references to the toolbar and empty-message view of a no-network layout whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which looks up each required child by
 * ID and either builds the holder or throws, naming the first child it could not find.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class NoNetworkViewLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CoverToolBarLayout myToolbarInEmpty;

  public final EmptyMessageView noNetworkView;

  private NoNetworkViewLayoutBinding(RelativeLayout rootView,
      CoverToolBarLayout myToolbarInEmpty, EmptyMessageView noNetworkView) {
    this.rootView = rootView;
    this.myToolbarInEmpty = myToolbarInEmpty;
    this.noNetworkView = noNetworkView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NoNetworkViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoNetworkViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root, not the parent, so bind
    // works on the layout itself; the parent still supplies layout parameters, and attaching
    // happens by hand below.
    View root = inflater.inflate(LayoutIds.no_network_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoNetworkViewLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding the child that was
    // missing.
    missingId: {
      id = ViewIds.my_toolbar_in_empty;
      CoverToolBarLayout myToolbarInEmpty = rootView.findViewById(id);
      if (myToolbarInEmpty == null) {
        break missingId;
      }

      id = ViewIds.no_network_view;
      EmptyMessageView noNetworkView = rootView.findViewById(id);
      if (noNetworkView == null) {
        break missingId;
      }

      return new NoNetworkViewLayoutBinding((RelativeLayout) rootView, myToolbarInEmpty,
          noNetworkView);
    }
    // E.g. toolbar found but no_network_view absent: id still holds no_network_view, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
