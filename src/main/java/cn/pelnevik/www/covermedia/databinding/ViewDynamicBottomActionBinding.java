/*
 * Binds the view_dynamic_bottom_action layout, a ConstraintLayout root holding three parallel
 * groups for comment, like and share. Each group has a LinearLayout, an ImageView and a TextView.
 * inflate builds the tree and passes the root to bind, which looks up all nine children by ID: the
 * images first, then the layouts, then the texts. bind passes them to the private constructor only
 * when none is null. The first missing child in that order aborts the binding with a
 * NullPointerException naming its resource ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ViewDynamicBottomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionComment;

  @NonNull
  public final ImageView ivActionLike;

  @NonNull
  public final ImageView ivActionShare;

  /**
   * Each action's layout, icon and text are separate fields. bind finds each one by ID anywhere
   * under the root, so their nesting inside one another is not checked here.
   */
  @NonNull
  public final LinearLayout llActionCommentLayout;

  @NonNull
  public final LinearLayout llActionLikeLayout;

  @NonNull
  public final LinearLayout llActionShareLayout;

  @NonNull
  public final TextView tvActionComment;

  @NonNull
  public final TextView tvActionLike;

  @NonNull
  public final TextView tvActionShare;

  /**
   * The constructor is private, so bind is the only way to create a binding. It stores the nine
   * children as given, relying on bind to have rejected nulls.
   */
  private ViewDynamicBottomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionComment, @NonNull ImageView ivActionLike,
      @NonNull ImageView ivActionShare, @NonNull LinearLayout llActionCommentLayout,
      @NonNull LinearLayout llActionLikeLayout, @NonNull LinearLayout llActionShareLayout,
      @NonNull TextView tvActionComment, @NonNull TextView tvActionLike,
      @NonNull TextView tvActionShare) {
    this.rootView = rootView;
    this.ivActionComment = ivActionComment;
    this.ivActionLike = ivActionLike;
    this.ivActionShare = ivActionShare;
    this.llActionCommentLayout = llActionCommentLayout;
    this.llActionLikeLayout = llActionLikeLayout;
    this.llActionShareLayout = llActionShareLayout;
    this.tvActionComment = tvActionComment;
    this.tvActionLike = tvActionLike;
    this.tvActionShare = tvActionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the action bar view itself. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dynamic_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicBottomActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the labelled block is left early it names the child
    // that came back null.
    missingId: {
      id = R.id.iv_action_comment;
      ImageView ivActionComment = (ImageView) rootView.findViewById(id);
      if (ivActionComment == null) {
        break missingId;
      }

      id = R.id.iv_action_like;
      ImageView ivActionLike = (ImageView) rootView.findViewById(id);
      if (ivActionLike == null) {
        break missingId;
      }

      id = R.id.iv_action_share;
      ImageView ivActionShare = (ImageView) rootView.findViewById(id);
      if (ivActionShare == null) {
        break missingId;
      }

      // The layouts are looked up only after all three images, so a missing layout is reported
      // only if every image was found.
      id = R.id.ll_action_comment_layout;
      LinearLayout llActionCommentLayout = (LinearLayout) rootView.findViewById(id);
      if (llActionCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_action_like_layout;
      LinearLayout llActionLikeLayout = (LinearLayout) rootView.findViewById(id);
      if (llActionLikeLayout == null) {
        break missingId;
      }

      id = R.id.ll_action_share_layout;
      LinearLayout llActionShareLayout = (LinearLayout) rootView.findViewById(id);
      if (llActionShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_action_comment;
      TextView tvActionComment = (TextView) rootView.findViewById(id);
      if (tvActionComment == null) {
        break missingId;
      }

      id = R.id.tv_action_like;
      TextView tvActionLike = (TextView) rootView.findViewById(id);
      if (tvActionLike == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all nine children exist.
      id = R.id.tv_action_share;
      TextView tvActionShare = (TextView) rootView.findViewById(id);
      if (tvActionShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded. A root of
      // another type therefore fails here with ClassCastException, not with the missing-ID error.
      return new ViewDynamicBottomActionBinding((ConstraintLayout) rootView, ivActionComment,
          ivActionLike, ivActionShare, llActionCommentLayout, llActionLikeLayout,
          llActionShareLayout, tvActionComment, tvActionLike, tvActionShare);
    }
    // For example, if tv_action_like is absent and everything else exists, seven lookups succeed
    // and the eighth returns null. The message then names tv_action_like, and tv_action_share is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
