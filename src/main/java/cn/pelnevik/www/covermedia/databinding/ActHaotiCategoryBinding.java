/*
 * Binds the act_haoti_category layout, a LinearLayout root with a back icon, a text view, a tab
 * strip and a ViewPager, to public final fields. bind looks up the four children in order and
 * constructs the binding only if all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActHaotiCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icBack;

  /**
   * This field is typed and looked up as a TextView, not an ImageView.
   */
  public final TextView ivHaotiEnter;

  public final TabLayout tlHaotiTab;

  public final ViewPager vpHaotiPager;

  private ActHaotiCategoryBinding(LinearLayout rootView, ImageView icBack, TextView ivHaotiEnter,
      TabLayout tlHaotiTab, ViewPager vpHaotiPager) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivHaotiEnter = ivHaotiEnter;
    this.tlHaotiTab = tlHaotiTab;
    this.vpHaotiPager = vpHaotiPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActHaotiCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActHaotiCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView does, only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.act_haoti_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActHaotiCategoryBinding bind(View rootView) {
    // id tracks the lookup in progress; e.g. if ic_back and iv_haoti_enter exist but tl_haoti_tab
    // does not, the break leaves id at tl_haoti_tab and the exception names it.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_haoti_enter;
      TextView ivHaotiEnter = rootView.findViewById(id);
      if (ivHaotiEnter == null) {
        break missingId;
      }

      id = R.id.tl_haoti_tab;
      TabLayout tlHaotiTab = rootView.findViewById(id);
      if (tlHaotiTab == null) {
        break missingId;
      }

      id = R.id.vp_haoti_pager;
      ViewPager vpHaotiPager = rootView.findViewById(id);
      if (vpHaotiPager == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element and throws ClassCastException for any
      // other type.
      return new ActHaotiCategoryBinding((LinearLayout) rootView, icBack, ivHaotiEnter, tlHaotiTab,
          vpHaotiPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
