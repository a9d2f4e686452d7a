/*
 * Binds the topic_item_view layout, whose root is a library CardView, to typed fields. inflate
 * builds the tree and passes its root to bind. bind casts the root first, then looks up nineteen
 * children by id in a fixed order and returns a holder with twenty public final references. Any
 * missing child ends the lookup chain and raises NullPointerException naming its id; the holder
 * itself does no work beyond returning the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemSpanView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicItemViewBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The root itself under a public name; callers can use this or getRoot interchangeably.
   */
  public final CardView cardViewRoot;

  public final ImageGridView gridImage;

  public final ImageView ivAvatar;

  public final LinearLayout llComment;

  public final LinearLayout llImage;

  public final LinearLayout llLike;

  public final LinearLayout llRoot;

  public final LinearLayout llShare;

  public final RelativeLayout rlUserBar;

  public final DynamicItemSpanView spanView;

  public final TextView tvAddress;

  public final TextView tvComment;

  public final TextView tvDelete;

  public final TextView tvFocus;

  public final TextView tvLike;

  public final TextView tvName;

  public final TextView tvShare;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Held as a plain View, so no cast is applied and any view class under this id binds.
   */
  public final View viewDevider;

  /**
   * Private, reached only from bind once all nineteen lookups succeeded.
   */
  private TopicItemViewBinding(CardView rootView, CardView cardViewRoot, ImageGridView gridImage,
      ImageView ivAvatar, LinearLayout llComment, LinearLayout llImage, LinearLayout llLike,
      LinearLayout llRoot, LinearLayout llShare, RelativeLayout rlUserBar,
      DynamicItemSpanView spanView, TextView tvAddress, TextView tvComment, TextView tvDelete,
      TextView tvFocus, TextView tvLike, TextView tvName, TextView tvShare, TextView tvStatus,
      TextView tvTime, View viewDevider) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.gridImage = gridImage;
    this.ivAvatar = ivAvatar;
    this.llComment = llComment;
    this.llImage = llImage;
    this.llLike = llLike;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.rlUserBar = rlUserBar;
    this.spanView = spanView;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvFocus = tvFocus;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewDevider = viewDevider;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no parent-derived layout params.
   */
  public static TopicItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * the caller owns attaching the returned root.
   */
  public static TopicItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemViewBinding bind(View rootView) {
    // The cast happens outside the labeled block, so a root that is not this CardView class throws
    // ClassCastException before any child lookup or missing-id message.
    CardView cardViewRoot = (CardView) rootView;

    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.grid_image;
      ImageGridView gridImage = (ImageGridView) rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = (LinearLayout) rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_user_bar;
      RelativeLayout rlUserBar = (RelativeLayout) rootView.findViewById(id);
      if (rlUserBar == null) {
        break missingId;
      }

      id = R.id.span_view;
      // The cast throws ClassCastException rather than taking the missing-id path if the view
      // under span_view is not a DynamicItemSpanView.
      DynamicItemSpanView spanView = (DynamicItemSpanView) rootView.findViewById(id);
      if (spanView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = (TextView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root behind getRoot and
      // once as cardViewRoot, so both refer to the same object.
      return new TopicItemViewBinding((CardView) rootView, cardViewRoot, gridImage, ivAvatar, llComment, llImage, llLike, llRoot, llShare, rlUserBar, spanView, tvAddress, tvComment, tvDelete, tvFocus, tvLike, tvName, tvShare, tvStatus, tvTime, viewDevider);
    }
    // Example: if tv_status is absent, the sixteen views before it are found, id stays
    // R.id.tv_status, and the message reports its package:id/tv_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
