/*
 * Gives typed access to a toolbar and a VelsaTorView from another module, found by id under a
 * LinearLayout root. bind searches for the two children in order and throws naming the first
 * missing one, otherwise returning a holder with fixed references; both inflate overloads create
 * the view tree and then call bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * Binds R.layout.activity_cloud_help_detail; the root must be a LinearLayout with a toolbar and a
 * VelsaTorView.
 */
public final class ActivityVelsaTorDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverToolBarLayout myToolbar;

  public final VelsaTorView weightVelsaTorDetailInfo;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityVelsaTorDetailBinding(LinearLayout rootView, CoverToolBarLayout myToolbar,
      VelsaTorView weightVelsaTorDetailInfo) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.weightVelsaTorDetailInfo = weightVelsaTorDetailInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVelsaTorDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVelsaTorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Root is not attached at inflation even when a parent is given; attaching is the separate
    // addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVelsaTorDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // The reported name on failure is the layout's entry weight_cloud_help_detail_info, not the
      // field name, so a search of the layout should use that id.
      id = R.id.weight_cloud_help_detail_info;
      VelsaTorView weightVelsaTorDetailInfo = rootView.findViewById(id);
      if (weightVelsaTorDetailInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException although both children were found.
      return new ActivityVelsaTorDetailBinding((LinearLayout) rootView, myToolbar, weightVelsaTorDetailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
