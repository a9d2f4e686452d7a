/*
 * Binds the management list layout: a ConstraintLayout root holding a toolbar, a tab strip, a
 * logout text view and a pager. The static inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the four ids in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id not found. All four
 * fields are final and non-null once a binding exists.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class VelsatorActivityManagementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverToolBarLayout velsatorMyToolbar;

  /**
   * This TabLayout is the widget from the covermedia tablayout package, so the layout element with
   * this id must be that type or a subclass.
   */
  @NonNull
  public final TabLayout velsatorTlTab;

  @NonNull
  public final TextView velsatorTvLogout;

  /**
   * CoverViewPager is likewise taken from the covermedia widget package, and bind assigns the
   * found view to it without any further check.
   */
  @NonNull
  public final CoverViewPager velsatorVpPager;

  private VelsatorActivityManagementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverToolBarLayout velsatorMyToolbar, @NonNull TabLayout velsatorTlTab,
      @NonNull TextView velsatorTvLogout, @NonNull CoverViewPager velsatorVpPager) {
    this.rootView = rootView;
    this.velsatorMyToolbar = velsatorMyToolbar;
    this.velsatorTlTab = velsatorTlTab;
    this.velsatorTvLogout = velsatorTvLogout;
    this.velsatorVpPager = velsatorVpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelsatorActivityManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelsatorActivityManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activity_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelsatorActivityManagementListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // velsator_my_toolbar is also the toolbar id in the detail layout; the lookup only searches
      // the tree under rootView, so each binding finds its own toolbar.
      id = VelsatorIdRes.velsator_my_toolbar;
      CoverToolBarLayout velsatorMyToolbar = rootView.findViewById(id);
      if (velsatorMyToolbar == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tl_tab;
      TabLayout velsatorTlTab = rootView.findViewById(id);
      if (velsatorTlTab == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_logout;
      TextView velsatorTvLogout = rootView.findViewById(id);
      if (velsatorTvLogout == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_vp_pager;
      CoverViewPager velsatorVpPager = rootView.findViewById(id);
      if (velsatorVpPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a ConstraintLayout.
      return new VelsatorActivityManagementListBinding((ConstraintLayout) rootView,
          velsatorMyToolbar, velsatorTlTab, velsatorTvLogout, velsatorVpPager);
    }
    // The resource name of the id that was not found goes into the exception message, for example
    // one ending in id/velsator_tv_logout when the logout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
