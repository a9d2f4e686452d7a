/*
 * Binds the fragment_guide_to_robot layout, a FrameLayout root holding an image and two TextViews
 * named goMainBtn and goRobotBtn. Callers use inflate, which builds the tree and forwards it to
 * bind, or call bind on an existing tree. bind checks content_img, go_main_btn and go_robot_btn in
 * that order, and throws a NullPointerException with the first missing id's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.FixedRatioImageViewForNewsBox;

import com.bingtuan.android.app.R;

public final class FragmentGuideToRobotBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FixedRatioImageViewForNewsBox contentImg;

  public final TextView goMainBtn;

  public final TextView goRobotBtn;

  /**
   * Called only by bind after all three lookups return views.
   */
  private FragmentGuideToRobotBinding(FrameLayout rootView,
      FixedRatioImageViewForNewsBox contentImg, TextView goMainBtn, TextView goRobotBtn) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.goMainBtn = goMainBtn;
    this.goRobotBtn = goRobotBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGuideToRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuideToRobotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself.
    // Attachment, if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_to_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuideToRobotBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // If content_img is found but go_main_btn is not, id still holds go_main_btn when the break
    // leaves the block, so that name is reported.
    missingId: {
      id = R.id.content_img;
      FixedRatioImageViewForNewsBox contentImg = rootView.findViewById(id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.go_main_btn;
      TextView goMainBtn = rootView.findViewById(id);
      if (goMainBtn == null) {
        break missingId;
      }

      id = R.id.go_robot_btn;
      TextView goRobotBtn = rootView.findViewById(id);
      if (goRobotBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGuideToRobotBinding((FrameLayout) rootView, contentImg, goMainBtn,
          goRobotBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
