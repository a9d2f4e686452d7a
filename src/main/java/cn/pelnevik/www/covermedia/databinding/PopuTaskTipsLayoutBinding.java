/*
 * Binds the task tips popup layout, whose FrameLayout root holds a close image and a main image.
 * The inflate overloads build the tree and delegate to bind, which resolves the close image first
 * and then the main image by id. A missing one raises NullPointerException carrying its resource
 * name; otherwise the holder keeps the cast root for getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PopuTaskTipsLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView popuTaskCloseBtnImg;

  public final ImageView popuTaskImg;

  private PopuTaskTipsLayoutBinding(FrameLayout rootView, ImageView popuTaskCloseBtnImg,
      ImageView popuTaskImg) {
    this.rootView = rootView;
    this.popuTaskCloseBtnImg = popuTaskCloseBtnImg;
    this.popuTaskImg = popuTaskImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  public static PopuTaskTipsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopuTaskTipsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_task_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopuTaskTipsLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.popu_task_close_btn_img;
      ImageView popuTaskCloseBtnImg = rootView.findViewById(id);
      if (popuTaskCloseBtnImg == null) {
        break missingId;
      }

      id = R.id.popu_task_img;
      ImageView popuTaskImg = rootView.findViewById(id);
      if (popuTaskImg == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the FrameLayout cast fails if the layout root is
      // another type.
      return new PopuTaskTipsLayoutBinding((FrameLayout) rootView, popuTaskCloseBtnImg, popuTaskImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
