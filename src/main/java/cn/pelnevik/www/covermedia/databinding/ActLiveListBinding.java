/*
 * Binds the act_live_list layout, a LinearLayout root holding a toolbar, a recycler list and a
 * divider view, to public final fields. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind, which resolves the three children in order and throws with the
 * first missing ID's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActLiveListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverToolBarLayout llLiveToolbar;

  public final SuperRecyclerView srvLiveList;

  /**
   * Bound as a plain View, so it has no widget-specific API without a cast.
   */
  public final View viewLiveDivide;

  private ActLiveListBinding(LinearLayout rootView, CoverToolBarLayout llLiveToolbar,
      SuperRecyclerView srvLiveList, View viewLiveDivide) {
    this.rootView = rootView;
    this.llLiveToolbar = llLiveToolbar;
    this.srvLiveList = srvLiveList;
    this.viewLiveDivide = viewLiveDivide;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; addView below does, only when requested, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActLiveListBinding bind(View rootView) {
    int id;
    // id is set before each lookup and left unchanged by a break; e.g. if ll_live_toolbar and
    // srv_live_list exist but view_live_divide does not, the message names view_live_divide.
    missingId: {
      id = R.id.ll_live_toolbar;
      CoverToolBarLayout llLiveToolbar = rootView.findViewById(id);
      if (llLiveToolbar == null) {
        break missingId;
      }

      id = R.id.srv_live_list;
      SuperRecyclerView srvLiveList = rootView.findViewById(id);
      if (srvLiveList == null) {
        break missingId;
      }

      id = R.id.view_live_divide;
      View viewLiveDivide = rootView.findViewById(id);
      if (viewLiveDivide == null) {
        break missingId;
      }

      return new ActLiveListBinding((LinearLayout) rootView, llLiveToolbar, srvLiveList,
          viewLiveDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
