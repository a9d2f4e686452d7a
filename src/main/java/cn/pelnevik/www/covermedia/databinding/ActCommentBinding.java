/*
 * Binds the act_comment layout, whose root is a LinearLayout, to a comment bar, a text view and a
 * list view. inflate creates the tree and optionally adds it to a parent, then bind checks each
 * child in turn and returns the binding only when all three exist.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverListView;

import com.bingtuan.android.app.R;

public final class ActCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommentBottomBar commentBar;

  public final TextView content;

  public final CoverListView listview;

  private ActCommentBinding(LinearLayout rootView, CommentBottomBar commentBar, TextView content,
      CoverListView listview) {
    this.rootView = rootView;
    this.commentBar = commentBar;
    this.content = content;
    this.listview = listview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, and when true it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActCommentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the exception
    // below reports the first missing ID, checked in the order comment_bar, content, listview.
    missingId: {
      id = R.id.comment_bar;
      CommentBottomBar commentBar = rootView.findViewById(id);
      if (commentBar == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listview;
      CoverListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Even with all three children found, a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActCommentBinding((LinearLayout) rootView, commentBar, content, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
