/*
 * Wraps the views of the user_message_notify_image layout, a LinearLayout root, in public typed
 * fields. Both inflate overloads create the view tree and delegate to bind. bind finds each
 * required view once and either returns a complete binding or throws NullPointerException naming
 * the first absent id.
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

public final class UserMessageNotifyImageBinding implements ViewBinding {
  /**
   * The same instance as itemBg; returned by getRoot.
   */
  private final LinearLayout rootView;

  public final View hLine;

  public final ImageView imgNotifyContent;

  public final ImageView imgUserAvatar;

  /**
   * Not searched for by id, because bind uses the root view itself.
   */
  public final LinearLayout itemBg;

  public final LinearLayout layoutCommentContent;

  public final LinearLayout layoutNotifyContent;

  public final LinearLayout layoutUserImage;

  public final RelativeLayout layoutUserName;

  public final TextView nickname;

  public final TextView textViewNotifyContent;

  public final TextView time;

  private UserMessageNotifyImageBinding(LinearLayout rootView, View hLine,
      ImageView imgNotifyContent, ImageView imgUserAvatar,
      LinearLayout itemBg, LinearLayout layoutCommentContent,
      LinearLayout layoutNotifyContent, LinearLayout layoutUserImage,
      RelativeLayout layoutUserName, TextView nickname,
      TextView textViewNotifyContent, TextView time) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imgNotifyContent = imgNotifyContent;
    this.imgUserAvatar = imgUserAvatar;
    this.itemBg = itemBg;
    this.layoutCommentContent = layoutCommentContent;
    this.layoutNotifyContent = layoutNotifyContent;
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

  public static UserMessageNotifyImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserMessageNotifyImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, and adding
    // it afterwards with addView gives the same tree. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.user_message_notify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing id is reported, since later views are
   * never searched once one is absent. The casts assume the layout declares each id on the
   * expected widget type.
   */
  public static UserMessageNotifyImageBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is recorded before each search, so the code after the block knows which one failed.
      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.img_notify_content;
      ImageView imgNotifyContent = (ImageView) rootView.findViewById(id);
      if (imgNotifyContent == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = (ImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast fails.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.layout_comment_content;
      LinearLayout layoutCommentContent = (LinearLayout) rootView.findViewById(id);
      if (layoutCommentContent == null) {
        break missingId;
      }

      id = R.id.layout_notify_content;
      LinearLayout layoutNotifyContent = (LinearLayout) rootView.findViewById(id);
      if (layoutNotifyContent == null) {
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

      // Fully qualified, but it refers to the same R class that is imported.
      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // itemBg is passed both as the private root and as the public itemBg field, so the two
      // always refer to one view.
      return new UserMessageNotifyImageBinding(itemBg, hLine, imgNotifyContent,
          imgUserAvatar, itemBg, layoutCommentContent, layoutNotifyContent, layoutUserImage,
          layoutUserName, nickname, textViewNotifyContent, time);
    }
    // Example: if layout_user_name is absent, id is R.id.layout_user_name when the block breaks,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
