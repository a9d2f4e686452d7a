/*
 * Binds the views of the user_message_fans_item layout, whose root is a FrameLayout, to public
 * typed fields. inflate builds the view tree and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. Unlike UserMessageCommentThumbBinding, this binding exposes
 * the root as layoutBg, while itemBg is a separate RelativeLayout found by id inside it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class UserMessageFansItemBinding implements ViewBinding {
  /**
   * The same object as the public layoutBg field; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final View hLine;

  public final ImageView imageView;

  public final ImageView imgFollow;

  public final ImageView imgLabel;

  /**
   * A descendant found by R.id.item_bg, not the root.
   */
  public final RelativeLayout itemBg;

  public final RelativeLayout layoutAvatar;

  /**
   * Taken from the root view in bind rather than looked up, so it is identical to rootView.
   */
  public final FrameLayout layoutBg;

  public final RelativeLayout layoutContent;

  public final TextView textViewSubtitle;

  public final TextView textViewTitle;

  public final TextView txtFansCount;

  public final View viewEffect;

  private UserMessageFansItemBinding(FrameLayout rootView, View hLine,
      ImageView imageView, ImageView imgFollow, ImageView imgLabel,
      RelativeLayout itemBg, RelativeLayout layoutAvatar,
      FrameLayout layoutBg, RelativeLayout layoutContent,
      TextView textViewSubtitle, TextView textViewTitle,
      TextView txtFansCount, View viewEffect) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imageView = imageView;
    this.imgFollow = imgFollow;
    this.imgLabel = imgLabel;
    this.itemBg = itemBg;
    this.layoutAvatar = layoutAvatar;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.txtFansCount = txtFansCount;
    this.viewEffect = viewEffect;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UserMessageFansItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stands alone and its layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static UserMessageFansItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so the call returns this layout's root. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_message_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in the order below and stops at the first one that is absent. The
   * casts assume each id belongs to a view of the declared type; a mismatch throws
   * ClassCastException.
   */
  public static UserMessageFansItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Set before the lookup, so a break leaves id pointing at the view that was not found.
      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = (ImageView) rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = (ImageView) rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = (RelativeLayout) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = (RelativeLayout) rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other root type fails this cast.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = (TextView) rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_fans_count;
      TextView txtFansCount = (TextView) rootView.findViewById(id);
      if (txtFansCount == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // layoutBg is passed twice: once as the private root and once as the public field.
      return new UserMessageFansItemBinding(layoutBg, hLine, imageView, imgFollow,
          imgLabel, itemBg, layoutAvatar, layoutBg, layoutContent, textViewSubtitle, textViewTitle,
          txtFansCount, viewEffect);
    }
    // Example: if view_effect is absent, every earlier lookup succeeded and id still holds
    // R.id.view_effect, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
