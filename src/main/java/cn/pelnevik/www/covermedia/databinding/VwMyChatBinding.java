/*
 * Binds one chat entry view on a RelativeLayout root: an EmotionTextView for content, a head frame
 * and avatar image, an AppCompatImageView named imgUserVip, nickname and time texts, and a view
 * named viewLien. inflate builds vw_my_chat and passes it to bind, which resolves the seven
 * children in a fixed order and throws for the first id that is absent. bind searches only under
 * the view it is given, so it can also be applied to a view already inflated elsewhere.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionTextView;

import com.bingtuan.android.app.R;

public final class VwMyChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed to the library's EmotionTextView; a plain TextView at R.id.content fails the cast in
   * bind rather than the null check.
   */
  @NonNull
  public final EmotionTextView content;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final AppCompatImageView imgUserVip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewLien;

  private VwMyChatBinding(@NonNull RelativeLayout rootView, @NonNull EmotionTextView content,
      @NonNull FrameLayout flHead, @NonNull ImageView headIcon,
      @NonNull AppCompatImageView imgUserVip, @NonNull TextView nickname, @NonNull TextView time,
      @NonNull View viewLien) {
    this.rootView = rootView;
    this.content = content;
    this.flHead = flHead;
    this.headIcon = headIcon;
    this.imgUserVip = imgUserVip;
    this.nickname = nickname;
    this.time = time;
    this.viewLien = viewLien;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported R, so this layout id and the lookups
    // below come from one resource set.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_my_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMyChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EmotionTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.head_icon;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.img_user_vip;
      AppCompatImageView imgUserVip = rootView.findViewById(id);
      if (imgUserVip == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.view_lien;
      // viewLien is kept as a plain View, so only its presence is checked, not its class.
      View viewLien = rootView.findViewById(id);
      if (viewLien == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all seven children are found.
      return new VwMyChatBinding((RelativeLayout) rootView, content, flHead, headIcon, imgUserVip,
          nickname, time, viewLien);
    }
    // Reached only through a break; id names the first missing child, starting from content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
