/*
 * Binds the act_haoti_recommend_anchor layout, a LinearLayout root with a toolbar and a recycler
 * list, to typed fields. It looks up the same child IDs as the news list category binding, but
 * inside a different layout's tree, and bind returns the binding only when both children are
 * present.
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

public final class ActHaotiRecommendAnchorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverToolBarLayout llHaotiToolbar;

  public final SuperRecyclerView srvHaotiList;

  private ActHaotiRecommendAnchorBinding(LinearLayout rootView,
      CoverToolBarLayout llHaotiToolbar, SuperRecyclerView srvHaotiList) {
    this.rootView = rootView;
    this.llHaotiToolbar = llHaotiToolbar;
    this.srvHaotiList = srvHaotiList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActHaotiRecommendAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActHaotiRecommendAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView and only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.act_haoti_recommend_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActHaotiRecommendAnchorBinding bind(View rootView) {
    // After a failed lookup the break leaves id at that view's ID, so a missing ll_haoti_toolbar
    // is reported before srv_haoti_list is even searched.
    int id;
    missingId: {
      id = R.id.ll_haoti_toolbar;
      CoverToolBarLayout llHaotiToolbar = rootView.findViewById(id);
      if (llHaotiToolbar == null) {
        break missingId;
      }

      id = R.id.srv_haoti_list;
      SuperRecyclerView srvHaotiList = rootView.findViewById(id);
      if (srvHaotiList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ActHaotiRecommendAnchorBinding((LinearLayout) rootView, llHaotiToolbar,
          srvHaotiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
