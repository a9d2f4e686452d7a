/*
 * Gives typed access to the views of the user_message_notify_text layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind, which can also be used
 * directly on a root that is already inflated. Its views match UserMessageNotifyImageBinding
 * without imgNotifyContent and layoutNotifyContent. The same rules apply: one search per view, the
 * root doubling as itemBg, and a NullPointerException naming the first absent id.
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

import com.bingtuan.android.app.R;

public final class UserMessageNotifyTextBinding implements ViewBinding {
  /**
   * Shared with the public itemBg field; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final View hLine;

  public final ImageView imgUserAvatar;

  /**
   * Comes from the root itself in bind, with no id lookup.
   */
  public final LinearLayout itemBg;

  public final LinearLayout layoutCommentContent;

  public final LinearLayout layoutUserImage;

  public final RelativeLayout layoutUserName;

  public final TextView nickname;

  public final TextView textViewNotifyContent;

  public final TextView time;

  private UserMessageNotifyTextBinding(LinearLayout rootView, View hLine,
      ImageView imgUserAvatar, LinearLayout itemBg,
      LinearLayout layoutCommentContent, LinearLayout layoutUserImage,
      RelativeLayout layoutUserName, TextView nickname,
      TextView textViewNotifyContent, TextView time) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imgUserAvatar = imgUserAvatar;
    this.itemBg = itemBg;
    this.layoutCommentContent = layoutCommentContent;
    this.layoutUserImage = layoutUserImage;
    this.layoutUserName = layoutUserName;
    this.nickname = nickname;
    this.textViewNotifyContent = textViewNotifyContent;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserMessageNotifyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserMessageNotifyTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. Attaching is then manual and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_message_notify_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in turn and returns only when all are present; the first gap jumps to the
   * error path.
   */
  public static UserMessageNotifyTextBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigned ahead of the search so a break leaves the missing id behind.
      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = (ImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.layout_comment_content;
      LinearLayout layoutCommentContent = (LinearLayout) rootView.findViewById(id);
      if (layoutCommentContent == null) {
        break missingId;
      }

      id = R.id.layout_user_image;
      LinearLayout layoutUserImage = (LinearLayout) rootView.findViewById(id);
      if (layoutUserImage == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      RelativeLayout layoutUserName = (RelativeLayout) rootView.findViewById(id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.textView_notify_content;
      TextView textViewNotifyContent = (TextView) rootView.findViewById(id);
      if (textViewNotifyContent == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as itemBg.
      return new UserMessageNotifyTextBinding(itemBg, hLine, imgUserAvatar,
          itemBg, layoutCommentContent, layoutUserImage, layoutUserName, nickname,
          textViewNotifyContent, time);
    }
    // Example: without nickname, id equals R.id.nickname here, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
