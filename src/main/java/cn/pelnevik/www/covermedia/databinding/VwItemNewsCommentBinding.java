/*
 * Binds the news comment row layout to typed fields: avatar, content, delete, divider, label
 * image, inner ConstraintLayout, nickname, thumb-comment text and time. Inflating hands the new
 * view to bind. bind finds each child by id in a fixed order and constructs the binding only when
 * all nine are present. Otherwise it throws with the resource name of the missing id. Unlike the
 * event comment row, the layout field here is a separate child found by id, not the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.bingtuan.android.app.R;

public final class VwItemNewsCommentBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MoreTextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView labelIv;

  /**
   * Found under R.id.layout inside the root, so this is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView thumbComment;

  @NonNull
  public final TextView time;

  private VwItemNewsCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull MoreTextView content, @NonNull TextView delete, @NonNull View divider,
      @NonNull ImageView labelIv, @NonNull ConstraintLayout layout, @NonNull TextView nickname,
      @NonNull TextView thumbComment, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.delete = delete;
    this.divider = divider;
    this.labelIv = labelIv;
    this.layout = layout;
    this.nickname = nickname;
    this.thumbComment = thumbComment;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself rather than the parent.
    // Attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwItemNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id last searched, so a break leaves the missing one. If label_iv and
    // time are both absent, the message names label_iv.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      MoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The result is cast to ConstraintLayout at this assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.thumb_comment;
      TextView thumbComment = rootView.findViewById(id);
      if (thumbComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded.
      return new VwItemNewsCommentBinding((RelativeLayout) rootView, avatar, content, delete,
          divider, labelIv, layout, nickname, thumbComment, time);
    }
    // The message uses the full resource name, for example package:id/label_iv, instead of the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
