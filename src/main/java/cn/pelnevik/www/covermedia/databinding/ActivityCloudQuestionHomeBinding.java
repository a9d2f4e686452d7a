/*
 * Binds the activity_cloud_question_home layout, whose root is a ConstraintLayout holding a
 * FrameLayout container and a CoverToolBarLayout title bar. Either inflate overload creates the
 * tree and hands it to bind, which finds both children by id, throws naming the first absent one,
 * and otherwise returns a holder with fixed references and the root from getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityCloudQuestionHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContainer;

  public final CoverToolBarLayout titleBar;

  private ActivityCloudQuestionHomeBinding(ConstraintLayout rootView, FrameLayout flContainer,
      CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCloudQuestionHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCloudQuestionHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent; the root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_question_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCloudQuestionHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout or
      // this throws ClassCastException even though both children were found.
      return new ActivityCloudQuestionHomeBinding((ConstraintLayout) rootView, flContainer,
          titleBar);
    }
    // The id left by the last assignment before the break is the one reported, e.g. title_bar when
    // the container exists but the bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
