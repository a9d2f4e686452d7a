/*
 * Gives typed access to the dynamic_detail_comment_title layout: its LinearLayout root and one
 * bold text view inside it. inflate builds the tree and passes the root to bind, which checks that
 * tv_comment_title exists before creating the binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DynamicDetailCommentTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second public name; no lookup is made for it.
   */
  public final LinearLayout llCommentTitle;

  public final CustomBoldTextView tvCommentTitle;

  private DynamicDetailCommentTitleBinding(LinearLayout rootView, LinearLayout llCommentTitle,
      CustomBoldTextView tvCommentTitle) {
    this.rootView = rootView;
    this.llCommentTitle = llCommentTitle;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DynamicDetailCommentTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicDetailCommentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.dynamic_detail_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicDetailCommentTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is reused rather than searched for, so this step cannot break; it only throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout llCommentTitle = (LinearLayout) rootView;

      id = R.id.tv_comment_title;
      CustomBoldTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      return new DynamicDetailCommentTitleBinding((LinearLayout) rootView, llCommentTitle,
          tvCommentTitle);
    }
    // Reached only when tv_comment_title is absent, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
