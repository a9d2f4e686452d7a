/*
 * Binds a layout that has a single required child, a CloudQuestionResView, under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which checks for
 * that one child and either wraps both views or throws a NullPointerException naming the missing
 * id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.cloudhelp.sdk.widget.CloudQuestionResView;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_cloud_question_media_item.xml.
 */
public final class LayoutCloudQuestionMediaItemBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudQuestionResView ivRes;

  private LayoutCloudQuestionMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudQuestionResView ivRes) {
    this.rootView = rootView;
    this.ivRes = ivRes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudQuestionMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudQuestionMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, so bind always receives the layout root;
    // passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_cloud_question_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudQuestionMediaItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // With only one child, the one way to reach the error path is a missing iv_res, so the message
    // always names that id.
    missingId: {
      id = R.id.iv_res;
      CloudQuestionResView ivRes = rootView.findViewById(id);
      if (ivRes == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new LayoutCloudQuestionMediaItemBinding((ConstraintLayout) rootView, ivRes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
