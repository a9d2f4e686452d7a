/*
 * Binds the views of the item_clue_reply_inner_layout resource into final fields: a LinearLayout
 * root holding a frame, an image and two text views. Both inflate methods end in bind, and callers
 * that already hold an inflated root can call bind directly. Every field is set once in the
 * private constructor, and bind reaches it only after each lookup returned a view, so a binding
 * never holds a null view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemClueReplyInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClueReplyHeadLayout;

  @NonNull
  public final ImageView ivClueNewReply;

  /**
   * Holds the same object as rootView, because bind casts the root to LinearLayout instead of
   * looking this view up by ID.
   */
  @NonNull
  public final LinearLayout llClueReplyLayout;

  @NonNull
  public final TextView tvClueReplyContent;

  @NonNull
  public final TextView tvClueReplyDate;

  private ItemClueReplyInnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClueReplyHeadLayout, @NonNull ImageView ivClueNewReply,
      @NonNull LinearLayout llClueReplyLayout, @NonNull TextView tvClueReplyContent,
      @NonNull TextView tvClueReplyDate) {
    this.rootView = rootView;
    this.flClueReplyHeadLayout = flClueReplyHeadLayout;
    this.ivClueNewReply = ivClueNewReply;
    this.llClueReplyLayout = llClueReplyLayout;
    this.tvClueReplyContent = tvClueReplyContent;
    this.tvClueReplyDate = tvClueReplyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueReplyInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueReplyInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a given parent supply layout parameters for the root, and
    // the explicit addView below does the attaching. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_clue_reply_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueReplyInnerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a null lookup breaks out of the labeled block
    // and the message below names exactly that view. For example, if only tv_clue_reply_date is
    // absent, id still holds that ID at the throw.
    int id;
    missingId: {
      id = R.id.fl_clue_reply_head_layout;
      FrameLayout flClueReplyHeadLayout = rootView.findViewById(id);
      if (flClueReplyHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_clue_new_reply;
      ImageView ivClueNewReply = rootView.findViewById(id);
      if (ivClueNewReply == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the first two
      // lookups have passed.
      LinearLayout llClueReplyLayout = (LinearLayout) rootView;

      id = R.id.tv_clue_reply_content;
      TextView tvClueReplyContent = rootView.findViewById(id);
      if (tvClueReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_clue_reply_date;
      TextView tvClueReplyDate = rootView.findViewById(id);
      if (tvClueReplyDate == null) {
        break missingId;
      }

      return new ItemClueReplyInnerLayoutBinding((LinearLayout) rootView, flClueReplyHeadLayout,
          ivClueNewReply, llClueReplyLayout, tvClueReplyContent, tvClueReplyDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
