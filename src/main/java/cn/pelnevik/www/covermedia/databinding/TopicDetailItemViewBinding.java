/*
 * Holds typed references to every view in the topic detail item. Its CardView root contains a user
 * bar with avatar, name, time, address, status, focus and delete texts, plus a span view, an image
 * grid, like, comment and share rows, and a divider. inflate builds the tree and passes it to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind checks twenty descendants
 * in a fixed order and stops at the first one missing, throwing with its resource name. As a
 * result a binding is only returned when every field is non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemSpanView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed so the root can be reached as the library CardView.
   */
  @NonNull
  public final CardView cardViewRoot;

  /**
   * Typed as the app's own ImageGridView, so the view under grid_image must be that class or a
   * subclass.
   */
  @NonNull
  public final ImageGridView gridImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlUserBar;

  /**
   * Typed as the app's DynamicItemSpanView; any other class under span_view throws
   * ClassCastException during bind.
   */
  @NonNull
  public final DynamicItemSpanView spanView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View, so the layout can use any view class for this id.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Private, so bind is the only way to obtain an instance, and it only calls this once all twenty
   * lookups have succeeded.
   */
  private TopicDetailItemViewBinding(@NonNull CardView rootView, @NonNull CardView cardViewRoot,
      @NonNull ImageGridView gridImage, @NonNull ImageView ivAvatar, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llLike, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlUserBar,
      @NonNull DynamicItemSpanView spanView, @NonNull TextView tvAddress,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvFocus,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View viewDevider) {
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
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent-derived LayoutParams that is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes LayoutParams; the addView call
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type surfaces as ClassCastException
      // before any missing-view check.
      CardView cardViewRoot = (CardView) rootView;

      // Lookups follow a fixed order starting with grid_image and ending with view_devider, and
      // that order decides which id is reported. If both ll_like and tv_time are absent, ll_like
      // is reached first and is the one named.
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

      // A child with this id that is not a LinearLayout throws ClassCastException, not the
      // missing-view exception.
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

      // Finds a descendant by id, so the view may sit at any depth under the card, not only as a
      // direct child.
      id = R.id.span_view;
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
      // No cast here, so only a null result can stop the binding at this step.
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups were non-null; the argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type.
      return new TopicDetailItemViewBinding((CardView) rootView, cardViewRoot, gridImage, ivAvatar,
          llComment, llImage, llLike, llRoot, llShare, rlUserBar, spanView, tvAddress, tvComment,
          tvDelete, tvFocus, tvLike, tvName, tvShare, tvStatus, tvTime, viewDevider);
    }
    // id still holds the lookup that broke out of the block, and getResourceName gives it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
