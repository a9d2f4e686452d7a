/*
 * Binds the act_haoti_home layout, whose root is a FrameLayout, to a recycler list, a toolbar, a
 * text view and a status-bar padding view. inflate creates the tree and bind resolves the four
 * children in order, building the binding only when each lookup succeeds and otherwise throwing
 * with the missing resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActHaotiHomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SuperRecyclerView srvHaotiList;

  public final CoverToolBarLayout tlHaotiToolbar;

  /**
   * This field is filled from the view with ID tv_haoti_cloud_help, so the field name and the
   * layout ID differ.
   */
  public final TextView tvHaotiVelsaTor;

  public final StatusBarHeightPaddingView weightToolbarLayout;

  private ActHaotiHomeBinding(FrameLayout rootView, SuperRecyclerView srvHaotiList,
      CoverToolBarLayout tlHaotiToolbar, TextView tvHaotiVelsaTor,
      StatusBarHeightPaddingView weightToolbarLayout) {
    this.rootView = rootView;
    this.srvHaotiList = srvHaotiList;
    this.tlHaotiToolbar = tlHaotiToolbar;
    this.tvHaotiVelsaTor = tvHaotiVelsaTor;
    this.weightToolbarLayout = weightToolbarLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActHaotiHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActHaotiHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_haoti_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActHaotiHomeBinding bind(View rootView) {
    // After a break, id still holds the ID whose lookup returned null, and getResourceName turns
    // it into the message text; lookups run srv_haoti_list, tl_haoti_toolbar, tv_haoti_cloud_help,
    // weight_toolbar_layout.
    int id;
    missingId: {
      id = R.id.srv_haoti_list;
      SuperRecyclerView srvHaotiList = rootView.findViewById(id);
      if (srvHaotiList == null) {
        break missingId;
      }

      id = R.id.tl_haoti_toolbar;
      CoverToolBarLayout tlHaotiToolbar = rootView.findViewById(id);
      if (tlHaotiToolbar == null) {
        break missingId;
      }

      id = R.id.tv_haoti_cloud_help;
      TextView tvHaotiVelsaTor = rootView.findViewById(id);
      if (tvHaotiVelsaTor == null) {
        break missingId;
      }

      id = R.id.weight_toolbar_layout;
      StatusBarHeightPaddingView weightToolbarLayout = rootView.findViewById(id);
      if (weightToolbarLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new ActHaotiHomeBinding((FrameLayout) rootView, srvHaotiList, tlHaotiToolbar,
          tvHaotiVelsaTor, weightToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
