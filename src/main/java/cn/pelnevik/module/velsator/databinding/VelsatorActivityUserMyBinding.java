/*
 * Binds the two required views of the velsator_activity_user_my layout, a FrameLayout and a
 * toolbar, under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * looks up each ID in order and throws NullPointerException naming the first missing one, so a
 * returned binding holds no null view.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class VelsatorActivityUserMyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID velsator_fl_cloud_help_content, whose name does not match the field, so
   * renaming either side means updating bind.
   */
  public final FrameLayout velsatorFlVelsaTorContent;

  public final CoverToolBarLayout velsatorMyToolbar;

  private VelsatorActivityUserMyBinding(ConstraintLayout rootView,
      FrameLayout velsatorFlVelsaTorContent,
      CoverToolBarLayout velsatorMyToolbar) {
    this.rootView = rootView;
    this.velsatorFlVelsaTorContent = velsatorFlVelsaTorContent;
    this.velsatorMyToolbar = velsatorMyToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VelsatorActivityUserMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorActivityUserMyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activity_user_my, parent, false);
    // parent must be non-null when attachToParent is true. The root was inflated unattached so it
    // can be added here and still be returned as the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelsatorActivityUserMyBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_fl_cloud_help_content;
      FrameLayout velsatorFlVelsaTorContent = rootView.findViewById(id);
      if (velsatorFlVelsaTorContent == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_my_toolbar;
      CoverToolBarLayout velsatorMyToolbar = rootView.findViewById(id);
      if (velsatorMyToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both child lookups have succeeded.
      return new VelsatorActivityUserMyBinding((ConstraintLayout) rootView,
          velsatorFlVelsaTorContent, velsatorMyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
