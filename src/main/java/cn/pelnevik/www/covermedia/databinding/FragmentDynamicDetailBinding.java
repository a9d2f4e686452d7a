/*
 * Binds the fragment_dynamic_detail layout, whose root is a FrameLayout, to final fields for its
 * title bar views, comment entry views, toolbar and list. inflate creates the view tree and then
 * delegates to bind. bind looks up each view by id and either builds an instance with all of them
 * set or throws a NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  private final FrameLayout rootView;

  public final ImageView ivTitleFocus;

  public final ImageView ivTitleHead;

  public final SuperRecyclerView list;

  public final LinearLayout llEditComment;

  public final RelativeLayout rlFloatTitle;

  public final CoverToolBarLayout toolbar;

  public final TextView tvEditComment;

  public final TextView tvTitleName;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private FragmentDynamicDetailBinding(FrameLayout rootView, ImageView ivTitleFocus,
      ImageView ivTitleHead, SuperRecyclerView list, LinearLayout llEditComment,
      RelativeLayout rlFloatTitle, CoverToolBarLayout toolbar, TextView tvEditComment,
      TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitleFocus = ivTitleFocus;
    this.ivTitleHead = ivTitleHead;
    this.list = list;
    this.llEditComment = llEditComment;
    this.rlFloatTitle = rlFloatTitle;
    this.toolbar = toolbar;
    this.tvEditComment = tvEditComment;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDynamicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // without adding the view. The result is the layout's root, and attachment stays a separate
    // step.
    View root = inflater.inflate(R.layout.fragment_dynamic_detail, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's root to be a FrameLayout; otherwise the cast at the end throws
   * ClassCastException, but only after all lookups pass.
   */
  public static FragmentDynamicDetailBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each break carries the id assigned just before it, so the thrown message names the first
    // absent view in this order: iv_title_focus, iv_title_head, list, and so on.
    missingId: {
      id = R.id.iv_title_focus;
      ImageView ivTitleFocus = rootView.findViewById(id);
      if (ivTitleFocus == null) {
        break missingId;
      }

      id = R.id.iv_title_head;
      ImageView ivTitleHead = rootView.findViewById(id);
      if (ivTitleHead == null) {
        break missingId;
      }

      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = rootView.findViewById(id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.rl_float_title;
      RelativeLayout rlFloatTitle = rootView.findViewById(id);
      if (rlFloatTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new FragmentDynamicDetailBinding((FrameLayout) rootView, ivTitleFocus, ivTitleHead,
          list, llEditComment, rlFloatTitle, toolbar, tvEditComment, tvTitleName);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
