/*
 * Holds typed references to the views of the user_message_comment_thumb layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate methods, which both
 * end in bind, or pass a root that was inflated elsewhere straight to bind. bind looks each view
 * up once, so afterwards the public fields can be used without further searches. If a required id
 * is missing, it throws instead of leaving a field null.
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

public final class UserMessageCommentThumbBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores the same object in the
   * public itemBg field.
   */
  private final RelativeLayout rootView;

  public final View hLine;

  public final ImageView imageViewTag;

  public final ImageView imgNewsImage;

  public final ImageView imgUserAvatar;

  public final ImageView imgVideoPlay;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is always the same
   * instance as rootView.
   */
  public final RelativeLayout itemBg;

  public final RelativeLayout layoutLeft;

  public final RelativeLayout layoutName;

  public final LinearLayout layoutNewsContent;

  public final RelativeLayout layoutNewsImage;

  public final TextView nickname;

  public final TextView textViewNewsTitle;

  public final TextView thumbNumber;

  public final TextView thumbTips;

  public final TextView time;

  private UserMessageCommentThumbBinding(RelativeLayout rootView, View hLine,
      ImageView imageViewTag, ImageView imgNewsImage,
      ImageView imgUserAvatar, ImageView imgVideoPlay,
      RelativeLayout itemBg, RelativeLayout layoutLeft,
      RelativeLayout layoutName, LinearLayout layoutNewsContent,
      RelativeLayout layoutNewsImage, TextView nickname,
      TextView textViewNewsTitle, TextView thumbNumber,
      TextView thumbTips, TextView time) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imageViewTag = imageViewTag;
    this.imgNewsImage = imgNewsImage;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVideoPlay = imgVideoPlay;
    this.itemBg = itemBg;
    this.layoutLeft = layoutLeft;
    this.layoutName = layoutName;
    this.layoutNewsContent = layoutNewsContent;
    this.layoutNewsImage = layoutNewsImage;
    this.nickname = nickname;
    this.textViewNewsTitle = textViewNewsTitle;
    this.thumbNumber = thumbNumber;
    this.thumbTips = thumbTips;
    this.time = time;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  public static UserMessageCommentThumbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserMessageCommentThumbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.user_message_comment_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. The first id that finds nothing
   * ends the labeled block, so only that id is reported and later views are never searched. A view
   * found with an unexpected type fails its cast with ClassCastException, not this method's
   * NullPointerException.
   */
  public static UserMessageCommentThumbBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was
      // missing.
      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.imageView_tag;
      ImageView imageViewTag = (ImageView) rootView.findViewById(id);
      if (imageViewTag == null) {
        break missingId;
      }

      id = R.id.img_news_image;
      ImageView imgNewsImage = (ImageView) rootView.findViewById(id);
      if (imgNewsImage == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = (ImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = (ImageView) rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws and no further lookup
      // runs.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.layout_left;
      RelativeLayout layoutLeft = (RelativeLayout) rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = (RelativeLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_news_content;
      LinearLayout layoutNewsContent = (LinearLayout) rootView.findViewById(id);
      if (layoutNewsContent == null) {
        break missingId;
      }

      id = R.id.layout_news_image;
      RelativeLayout layoutNewsImage = (RelativeLayout) rootView.findViewById(id);
      if (layoutNewsImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.textView_news_title;
      TextView textViewNewsTitle = (TextView) rootView.findViewById(id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      id = R.id.thumb_number;
      TextView thumbNumber = (TextView) rootView.findViewById(id);
      if (thumbNumber == null) {
        break missingId;
      }

      id = R.id.thumb_tips;
      TextView thumbTips = (TextView) rootView.findViewById(id);
      if (thumbTips == null) {
        break missingId;
      }

      // Refers to the same R class as the import, written out in full.
      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and itemBg end up as one
      // object.
      return new UserMessageCommentThumbBinding((RelativeLayout) rootView, hLine, imageViewTag,
          imgNewsImage, imgUserAvatar, imgVideoPlay, itemBg, layoutLeft, layoutName,
          layoutNewsContent, layoutNewsImage, nickname, textViewNewsTitle, thumbNumber, thumbTips,
          time);
    }
    // Turns the remembered id into its resource name. For example, if textView_news_title is
    // absent, id is still R.id.textView_news_title at the break, and the message ends in
    // id/textView_news_title in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
