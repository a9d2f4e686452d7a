/*
 * Binds the registration layout, a FrameLayout root containing a single ImageViewRigistration
 * background view. inflate creates the view, and bind looks up bg_img_view beneath it and throws
 * with that ID's name if it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.ImageViewRigistration;

import com.bingtuan.android.app.R;

public final class VwRegistrationLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The only required child; bind casts it to ImageViewRigistration, so a view of another class
   * under bg_img_view throws ClassCastException.
   */
  public final ImageViewRigistration bgImgView;

  private VwRegistrationLayoutBinding(FrameLayout rootView,
      ImageViewRigistration bgImgView) {
    this.rootView = rootView;
    this.bgImgView = bgImgView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwRegistrationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwRegistrationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.vw_registration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwRegistrationLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_img_view;
      ImageViewRigistration bgImgView = (ImageViewRigistration) rootView.findViewById(id);
      if (bgImgView == null) {
        break missingId;
      }

      return new VwRegistrationLayoutBinding((FrameLayout) rootView, bgImgView);
    }
    // There is only one lookup, so this always reports bg_img_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
