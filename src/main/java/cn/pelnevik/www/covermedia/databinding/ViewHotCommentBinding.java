/*
 * Binds the view_hot_comment layout, exposing its ConstraintLayout root through getRoot and one
 * TextView as tvHotCommentContent. The inflate overloads inflate the layout detached and pass the
 * result to bind, which finds the text view by id or throws an error naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ViewHotCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotCommentContent;

  private ViewHotCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotCommentContent) {
    this.rootView = rootView;
    this.tvHotCommentContent = tvHotCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the attach below is the only one, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotCommentBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_hot_comment_content;
      TextView tvHotCommentContent = rootView.findViewById(id);
      if (tvHotCommentContent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHotCommentBinding((ConstraintLayout) rootView, tvHotCommentContent);
    }
    // getResourceName returns the package-qualified id name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
