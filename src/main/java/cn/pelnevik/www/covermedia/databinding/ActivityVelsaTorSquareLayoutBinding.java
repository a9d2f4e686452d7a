/*
 * Binds the activity_cloud_help_square_layout layout: a ConstraintLayout root holding a
 * FrameLayout content area, a publish ImageView and a CoverToolBarLayout. bind looks up the three
 * children in that order and throws naming the first one absent; when all exist it returns a
 * holder whose fields stay fixed. The inflate overloads create the tree from that layout and
 * always end in bind, and bind can also wrap a root inflated elsewhere.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityVelsaTorSquareLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flVelsaTorContent;

  public final ImageView ivVelsaTorPublish;

  public final CoverToolBarLayout myToolbar;

  private ActivityVelsaTorSquareLayoutBinding(ConstraintLayout rootView,
      FrameLayout flVelsaTorContent, ImageView ivVelsaTorPublish, CoverToolBarLayout myToolbar) {
    this.rootView = rootView;
    this.flVelsaTorContent = flVelsaTorContent;
    this.ivVelsaTorPublish = ivVelsaTorPublish;
    this.myToolbar = myToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVelsaTorSquareLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVelsaTorSquareLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout name differs from this class's name; passing parent with attach false only shapes
    // the root's layout params, and the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_cloud_help_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVelsaTorSquareLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Each field here takes its value from an id whose name differs from the field's, such as
      // fl_cloud_help_content for flVelsaTorContent; errors show the id's name.
      id = R.id.fl_cloud_help_content;
      FrameLayout flVelsaTorContent = rootView.findViewById(id);
      if (flVelsaTorContent == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_publish;
      ImageView ivVelsaTorPublish = rootView.findViewById(id);
      if (ivVelsaTorPublish == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // All three children are non-null at this point; the root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityVelsaTorSquareLayoutBinding((ConstraintLayout) rootView,
          flVelsaTorContent, ivVelsaTorPublish, myToolbar);
    }
    // id still holds the last value assigned before the break, e.g. iv_cloud_help_publish when the
    // content frame exists but the publish image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
