/*
 * Binds activity_answer_detail_list. inflate creates the ConstraintLayout tree, and bind resolves
 * the recycler and title bar children, failing on the first one that is absent. The resulting
 * object holds the root plus both views as final fields, set once in the private constructor.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityAnswerDetailListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BrickRecyclerView brickRecyclerView;

  public final CoverToolBarLayout titleBar;

  private ActivityAnswerDetailListBinding(ConstraintLayout rootView,
      BrickRecyclerView brickRecyclerView, CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.brickRecyclerView = brickRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnswerDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnswerDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root gets no
    // parent layout params and stays detached.
    View root = inflater.inflate(R.layout.activity_answer_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnswerDetailListBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.brick_recycler_view;
      BrickRecyclerView brickRecyclerView = rootView.findViewById(id);
      if (brickRecyclerView == null) {
        break missingId;
      }

      // Reached only when brick_recycler_view was found; if title_bar is absent, id is left as
      // R.id.title_bar and the error names it.
      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ActivityAnswerDetailListBinding((ConstraintLayout) rootView, brickRecyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
