/*
 * Maps the user_message_comment_reply_dynamic_comment layout onto typed final fields, with the
 * RelativeLayout root also exposed as itemBg. inflate creates the view tree, optionally adds it to
 * a parent, and passes the root to bind. bind walks 19 required IDs in a fixed order, and the
 * first one not found ends the walk with a NullPointerException carrying that ID's resource name.
 * Only when every view is present does it call the private constructor, so each field of a
 * returned binding is non-null and assigned once.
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

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.bingtuan.android.app.R;

public final class UserMessageCommentReplyDynamicCommentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the same object is stored in itemBg.
   */
  private final RelativeLayout rootView;

  public final View hLine;

  public final ImageView imageViewTag;

  public final ImageView imgNewsImage;

  public final ImageView imgUserAvatar;

  public final ImageView imgVideoPlay;

  public final RelativeLayout itemBg;

  public final LinearLayout layoutNewsContent;

  public final RelativeLayout layoutNewsImage;

  public final LinearLayout layoutNewsTitle;

  public final LinearLayout layoutOtherReply;

  public final RelativeLayout layoutReply;

  public final LinearLayout layoutReplyContent;

  public final RelativeLayout layoutReplyHead;

  public final TextView nickname;

  public final TextView replyTips;

  public final TextView textViewMyComment;

  public final TextView textViewNewsTitle;

  /**
   * Must be a MoreTextView in the layout, since bind casts the found view to that type.
   */
  public final MoreTextView textViewOtherReply;

  public final TextView textViewReply;

  public final TextView time;

  /**
   * Reachable only through bind, so every argument has already been found and checked for null.
   */
  private UserMessageCommentReplyDynamicCommentBinding(RelativeLayout rootView, View hLine,
      ImageView imageViewTag, ImageView imgNewsImage, ImageView imgUserAvatar,
      ImageView imgVideoPlay, RelativeLayout itemBg, LinearLayout layoutNewsContent,
      RelativeLayout layoutNewsImage, LinearLayout layoutNewsTitle, LinearLayout layoutOtherReply,
      RelativeLayout layoutReply, LinearLayout layoutReplyContent, RelativeLayout layoutReplyHead,
      TextView nickname, TextView replyTips, TextView textViewMyComment, TextView textViewNewsTitle,
      MoreTextView textViewOtherReply, TextView textViewReply, TextView time) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imageViewTag = imageViewTag;
    this.imgNewsImage = imgNewsImage;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVideoPlay = imgVideoPlay;
    this.itemBg = itemBg;
    this.layoutNewsContent = layoutNewsContent;
    this.layoutNewsImage = layoutNewsImage;
    this.layoutNewsTitle = layoutNewsTitle;
    this.layoutOtherReply = layoutOtherReply;
    this.layoutReply = layoutReply;
    this.layoutReplyContent = layoutReplyContent;
    this.layoutReplyHead = layoutReplyHead;
    this.nickname = nickname;
    this.replyTips = replyTips;
    this.textViewMyComment = textViewMyComment;
    this.textViewNewsTitle = textViewNewsTitle;
    this.textViewOtherReply = textViewOtherReply;
    this.textViewReply = textViewReply;
    this.time = time;
  }

  /**
   * The RelativeLayout return type is guaranteed by the cast in bind, not by the interface.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root receives no layout parameters from a container.
   */
  public static UserMessageCommentReplyDynamicCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, shapes layout parameters during inflation; adding the root to it depends
   * only on attachToParent.
   */
  public static UserMessageCommentReplyDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root, which bind expects; the view
    // is added manually below when asked.
    View root = inflater.inflate(R.layout.user_message_comment_reply_dynamic_comment, parent, false);
    // When this is true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserMessageCommentReplyDynamicCommentBinding bind(View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Any null lookup breaks out here, so the constructor runs only after all views are found.
    missingId: {
      // Looked up as a plain View, so the view with this ID may be of any type.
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

      // Bound as a plain ImageView, so an ImageView subclass with this ID also passes the cast.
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

      // Taken from the root rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before any later lookup.
      RelativeLayout itemBg = (RelativeLayout) rootView;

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

      id = R.id.layout_news_title;
      LinearLayout layoutNewsTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }

      id = R.id.layout_other_reply;
      LinearLayout layoutOtherReply = (LinearLayout) rootView.findViewById(id);
      if (layoutOtherReply == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      RelativeLayout layoutReply = (RelativeLayout) rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_reply_content;
      LinearLayout layoutReplyContent = (LinearLayout) rootView.findViewById(id);
      if (layoutReplyContent == null) {
        break missingId;
      }

      id = R.id.layout_reply_head;
      RelativeLayout layoutReplyHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutReplyHead == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.reply_tips;
      TextView replyTips = (TextView) rootView.findViewById(id);
      if (replyTips == null) {
        break missingId;
      }

      id = R.id.textView_my_comment;
      TextView textViewMyComment = (TextView) rootView.findViewById(id);
      if (textViewMyComment == null) {
        break missingId;
      }

      id = R.id.textView_news_title;
      TextView textViewNewsTitle = (TextView) rootView.findViewById(id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      id = R.id.textView_other_reply;
      MoreTextView textViewOtherReply = (MoreTextView) rootView.findViewById(id);
      if (textViewOtherReply == null) {
        break missingId;
      }

      id = R.id.textView_reply;
      TextView textViewReply = (TextView) rootView.findViewById(id);
      if (textViewReply == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported one.
      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and itemBg refer to one object.
      return new UserMessageCommentReplyDynamicCommentBinding((RelativeLayout) rootView, hLine,
          imageViewTag, imgNewsImage, imgUserAvatar, imgVideoPlay, itemBg, layoutNewsContent,
          layoutNewsImage, layoutNewsTitle, layoutOtherReply, layoutReply, layoutReplyContent,
          layoutReplyHead, nickname, replyTips, textViewMyComment, textViewNewsTitle,
          textViewOtherReply, textViewReply, time);
    }
    // Example: if textView_news_title is the first absent view, id holds R.id.textView_news_title,
    // and getResourceName gives its package:id/textView_news_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing ID appears; the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
