/*
 * Binds the common detail layout and exposes its toolbar and its VelsaTorView as non-null fields.
 * inflate inflates the layout and passes the root to bind; bind looks up the two ids in order and
 * throws a NullPointerException naming the first missing one, so a returned binding always holds
 * both views.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

/**
 * Holds the toolbar and the VelsaTorView of the detail layout.
 */
public final class VelsatorActivityCommonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverToolBarLayout velsatorMyToolbar;

  @NonNull
  public final VelsaTorView velsatorWeightVelsaTorDetailInfo;

  private VelsatorActivityCommonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoverToolBarLayout velsatorMyToolbar,
      @NonNull VelsaTorView velsatorWeightVelsaTorDetailInfo) {
    this.rootView = rootView;
    this.velsatorMyToolbar = velsatorMyToolbar;
    this.velsatorWeightVelsaTorDetailInfo = velsatorWeightVelsaTorDetailInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelsatorActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelsatorActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; addView attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activity_common_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelsatorActivityCommonDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_my_toolbar;
      CoverToolBarLayout velsatorMyToolbar = rootView.findViewById(id);
      if (velsatorMyToolbar == null) {
        break missingId;
      }

      // The detail view is found under the velsator_weight_cloud_help_detail_info id, which is not
      // spelled like the field.
      id = VelsatorIdRes.velsator_weight_cloud_help_detail_info;
      VelsaTorView velsatorWeightVelsaTorDetailInfo = rootView.findViewById(id);
      if (velsatorWeightVelsaTorDetailInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VelsatorActivityCommonDetailBinding((LinearLayout) rootView, velsatorMyToolbar,
          velsatorWeightVelsaTorDetailInfo);
    }
    // The message carries the resource name of the id that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
