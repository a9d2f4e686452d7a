/*
 * Binds the item_feedback_msg_receive_layout layout, with a RelativeLayout root and four children,
 * to final fields. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by ID in declaration order and fails on the first one that is absent, so a constructed
 * instance never holds a null view. The root is kept privately and exposed through getRoot, which
 * satisfies the ViewBinding contract.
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
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemFeedbackMsgReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fbBtnMore;

  @NonNull
  public final RelativeLayout fbReceiveContentLayout;

  @NonNull
  public final TextView fbReply;

  @NonNull
  public final ImageView imgRobotAvatar;

  private ItemFeedbackMsgReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fbBtnMore, @NonNull RelativeLayout fbReceiveContentLayout,
      @NonNull TextView fbReply, @NonNull ImageView imgRobotAvatar) {
    this.rootView = rootView;
    this.fbBtnMore = fbBtnMore;
    this.fbReceiveContentLayout = fbReceiveContentLayout;
    this.fbReply = fbReply;
    this.imgRobotAvatar = imgRobotAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMsgReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMsgReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the
    // container without adding the view; it is attached separately below only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_msg_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMsgReceiveLayoutBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order fb_btn_more, fb_receive_content_layout, fb_reply, img_robot_avatar,
    // and the first miss stops the block. For example, if both fb_btn_more and fb_reply are
    // absent, only fb_btn_more is reported.
    missingId: {
      id = R.id.fb_btn_more;
      ImageView fbBtnMore = rootView.findViewById(id);
      if (fbBtnMore == null) {
        break missingId;
      }

      id = R.id.fb_receive_content_layout;
      RelativeLayout fbReceiveContentLayout = rootView.findViewById(id);
      if (fbReceiveContentLayout == null) {
        break missingId;
      }

      id = R.id.fb_reply;
      TextView fbReply = rootView.findViewById(id);
      if (fbReply == null) {
        break missingId;
      }

      id = R.id.img_robot_avatar;
      ImageView imgRobotAvatar = rootView.findViewById(id);
      if (imgRobotAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the children are checked only
      // for presence and their declared types.
      return new ItemFeedbackMsgReceiveLayoutBinding((RelativeLayout) rootView, fbBtnMore,
          fbReceiveContentLayout, fbReply, imgRobotAvatar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
