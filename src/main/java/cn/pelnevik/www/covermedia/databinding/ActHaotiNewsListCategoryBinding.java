/*
 * Binds the act_haoti_news_list_category layout, a LinearLayout root holding a toolbar and a
 * recycler list, to two public final fields. bind checks the toolbar first and the list second,
 * returning the binding only when both exist.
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

public final class ActHaotiNewsListCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverToolBarLayout llHaotiToolbar;

  public final SuperRecyclerView srvHaotiList;

  private ActHaotiNewsListCategoryBinding(LinearLayout rootView,
      CoverToolBarLayout llHaotiToolbar, SuperRecyclerView srvHaotiList) {
    this.rootView = rootView;
    this.llHaotiToolbar = llHaotiToolbar;
    this.srvHaotiList = srvHaotiList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActHaotiNewsListCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActHaotiNewsListCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_haoti_news_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActHaotiNewsListCategoryBinding bind(View rootView) {
    // id holds the ID just tried; if ll_haoti_toolbar is found but srv_haoti_list is not, the
    // break leaves id at srv_haoti_list and the exception names it.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActHaotiNewsListCategoryBinding((LinearLayout) rootView, llHaotiToolbar,
          srvHaotiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
