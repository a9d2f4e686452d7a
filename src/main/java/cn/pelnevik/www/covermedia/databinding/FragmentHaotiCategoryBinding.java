/*
 * Binds the fragment_haoti_category layout: a LinearLayout root holding a plain RecyclerView,
 * rvHaotiKind, and a SuperRecyclerView, srvHaotiAccount. inflate builds the tree and hands its
 * root to bind. bind looks up rv_haoti_kind and then srv_haoti_account, and either returns an
 * instance with both set or throws a NullPointerException naming the first id not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentHaotiCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvHaotiKind;

  public final SuperRecyclerView srvHaotiAccount;

  /**
   * Only bind invokes this, after both lookups succeed.
   */
  private FragmentHaotiCategoryBinding(LinearLayout rootView, RecyclerView rvHaotiKind,
      SuperRecyclerView srvHaotiAccount) {
    this.rootView = rootView;
    this.rvHaotiKind = rvHaotiKind;
    this.srvHaotiAccount = srvHaotiAccount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHaotiCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHaotiCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its LayoutParams without attaching it; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.fragment_haoti_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so the two lists may be nested at any
   * depth.
   */
  public static FragmentHaotiCategoryBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.rv_haoti_kind;
      RecyclerView rvHaotiKind = rootView.findViewById(id);
      if (rvHaotiKind == null) {
        break missingId;
      }

      id = R.id.srv_haoti_account;
      SuperRecyclerView srvHaotiAccount = rootView.findViewById(id);
      if (srvHaotiAccount == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException here.
      return new FragmentHaotiCategoryBinding((LinearLayout) rootView, rvHaotiKind,
          srvHaotiAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
