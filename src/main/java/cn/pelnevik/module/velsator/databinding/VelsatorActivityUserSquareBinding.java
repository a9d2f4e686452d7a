/*
 * Binds the three required views of the velsator_activity_user_square layout, a FrameLayout, an
 * ImageView and a toolbar, under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind checks the IDs in declaration order and throws on the first one it cannot find, so
 * callers never see a partly filled binding.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class VelsatorActivityUserSquareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from velsator_fl_cloud_help_content, the same ID that VelsatorActivityUserMyBinding
   * uses for its FrameLayout field.
   */
  public final FrameLayout velsatorFlVelsaTorContent;

  public final ImageView velsatorIvVelsaTorPublish;

  public final CoverToolBarLayout velsatorMyToolbar;

  private VelsatorActivityUserSquareBinding(ConstraintLayout rootView,
      FrameLayout velsatorFlVelsaTorContent,
      ImageView velsatorIvVelsaTorPublish,
      CoverToolBarLayout velsatorMyToolbar) {
    this.rootView = rootView;
    this.velsatorFlVelsaTorContent = velsatorFlVelsaTorContent;
    this.velsatorIvVelsaTorPublish = velsatorIvVelsaTorPublish;
    this.velsatorMyToolbar = velsatorMyToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VelsatorActivityUserSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorActivityUserSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activity_user_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelsatorActivityUserSquareBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_fl_cloud_help_content;
      FrameLayout velsatorFlVelsaTorContent = rootView.findViewById(id);
      if (velsatorFlVelsaTorContent == null) {
        break missingId;
      }

      // The publish image comes from velsator_iv_cloud_help_publish, whose name likewise does not
      // match the field.
      id = VelsatorIdRes.velsator_iv_cloud_help_publish;
      ImageView velsatorIvVelsaTorPublish = rootView.findViewById(id);
      if (velsatorIvVelsaTorPublish == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_my_toolbar;
      CoverToolBarLayout velsatorMyToolbar = rootView.findViewById(id);
      if (velsatorMyToolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException only after
      // all three children were found.
      return new VelsatorActivityUserSquareBinding((ConstraintLayout) rootView,
          velsatorFlVelsaTorContent, velsatorIvVelsaTorPublish, velsatorMyToolbar);
    }
    // Example: if only velsator_my_toolbar is absent, the first two lookups pass, id is left on
    // the toolbar ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
