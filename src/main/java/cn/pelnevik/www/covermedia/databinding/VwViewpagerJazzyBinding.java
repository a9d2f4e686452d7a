/*
 * Binds the vw_viewpager_jazzy layout, whose LinearLayout root holds one CoverViewPager, so
 * callers get the pager as a typed field. inflate passes the new tree to bind, which either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.bingtuan.android.app.R;

public final class VwViewpagerJazzyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverViewPager jazzyVpager;

  private VwViewpagerJazzyBinding(LinearLayout rootView,
      CoverViewPager jazzyVpager) {
    this.rootView = rootView;
    this.jazzyVpager = jazzyVpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwViewpagerJazzyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwViewpagerJazzyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the layout's own root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_viewpager_jazzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwViewpagerJazzyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.jazzy_vpager;
      CoverViewPager jazzyVpager = (CoverViewPager) rootView.findViewById(id);
      if (jazzyVpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the top element; a root of another type fails here
      // with ClassCastException.
      return new VwViewpagerJazzyBinding((LinearLayout) rootView, jazzyVpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
