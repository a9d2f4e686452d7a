/*
 * Binds a chat message row for the other party, rooted in a RelativeLayout, to its content text,
 * head frame and icon, VIP badge, nickname, time and the view_lien view. inflate creates the row
 * and passes it to bind, which finds each child under the root in the declared order and throws
 * naming the first missing ID. A returned instance therefore holds seven non-null child
 * references.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionTextView;

import com.bingtuan.android.app.R;

public final class VwOtherChatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as EmotionTextView, so the view found under R.id.content must be that class or a
   * subclass, or the cast throws ClassCastException.
   */
  public final EmotionTextView content;

  public final FrameLayout flHead;

  public final ImageView headIcon;

  public final AppCompatImageView imgUserVip;

  public final TextView nickname;

  public final TextView time;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type under view_lien is
   * accepted.
   */
  public final View viewLien;

  private VwOtherChatBinding(RelativeLayout rootView, EmotionTextView content, FrameLayout flHead,
      ImageView headIcon, AppCompatImageView imgUserVip, TextView nickname, TextView time,
      View viewLien) {
    this.rootView = rootView;
    this.content = content;
    this.flHead = flHead;
    this.headIcon = headIcon;
    this.imgUserVip = imgUserVip;
    this.nickname = nickname;
    this.time = time;
    this.viewLien = viewLien;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VwOtherChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwOtherChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The fully qualified R here and below is the same class as the imported R, so all IDs come
    // from one resource set.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_other_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwOtherChatBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error names content.
      id = R.id.content;
      EmotionTextView content = (EmotionTextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.fl_head;
      FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.head_icon;
      ImageView headIcon = (ImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.img_user_vip;
      AppCompatImageView imgUserVip = (AppCompatImageView) rootView.findViewById(id);
      if (imgUserVip == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.view_lien;
      View viewLien = rootView.findViewById(id);
      if (viewLien == null) {
        break missingId;
      }

      return new VwOtherChatBinding((RelativeLayout) rootView, content, flHead, headIcon,
          imgUserVip, nickname, time, viewLien);
    }
    // The name is resolved through the root's own Resources; a missing nickname, for example,
    // yields the full resource name of R.id.nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
