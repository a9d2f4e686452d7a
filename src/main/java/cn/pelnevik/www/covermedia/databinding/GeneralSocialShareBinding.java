/*
 * Binds the social share layout: a LinearLayout root with eight child views, five of them
 * TextViews plus an ImageView, a LinearLayout and a RelativeLayout. bind looks them up in a fixed
 * order and returns a binding only when all eight are found. The first missing view stops the
 * search, and its id goes into the exception message. inflate creates the tree detached and
 * attaches it to the parent only on request before binding.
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

public final class GeneralSocialShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView friendsChat;

  public final TextView friendsCircle;

  public final TextView more;

  public final LinearLayout otherLayout;

  public final ImageView textIcon;

  public final TextView thumb;

  public final RelativeLayout thumbLayout;

  public final TextView weibo;

  /**
   * The arguments follow the same order as the lookups in bind.
   */
  private GeneralSocialShareBinding(LinearLayout rootView, TextView friendsChat,
      TextView friendsCircle, TextView more, LinearLayout otherLayout, ImageView textIcon,
      TextView thumb, RelativeLayout thumbLayout, TextView weibo) {
    this.rootView = rootView;
    this.friendsChat = friendsChat;
    this.friendsCircle = friendsCircle;
    this.more = more;
    this.otherLayout = otherLayout;
    this.textIcon = textIcon;
    this.thumb = thumb;
    this.thumbLayout = thumbLayout;
    this.weibo = weibo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GeneralSocialShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GeneralSocialShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.general_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GeneralSocialShareBinding bind(View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // The order matters only for the message: if friends_chat and weibo are both missing,
      // friends_chat is reported and weibo is never searched.
      id = R.id.friends_chat;
      TextView friendsChat = rootView.findViewById(R.id.friends_chat);
      if (friendsChat == null) {
        break missingId;
      }

      id = R.id.friends_circle;
      TextView friendsCircle = rootView.findViewById(R.id.friends_circle);
      if (friendsCircle == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      LinearLayout otherLayout = rootView.findViewById(R.id.otherLayout);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.textIcon;
      ImageView textIcon = rootView.findViewById(R.id.textIcon);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.thumb;
      TextView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_layout;
      RelativeLayout thumbLayout = rootView.findViewById(R.id.thumb_layout);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.weibo;
      TextView weibo = rootView.findViewById(R.id.weibo);
      if (weibo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and this line is reached only after all eight lookups
      // succeed.
      return new GeneralSocialShareBinding((LinearLayout) rootView, friendsChat, friendsCircle,
          more, otherLayout, textIcon, thumb, thumbLayout, weibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a partial binding returned, so callers never get a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
