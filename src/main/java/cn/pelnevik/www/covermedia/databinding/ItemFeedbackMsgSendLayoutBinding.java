/*
 * Maps the item_feedback_msg_send_layout layout to seven typed child fields under a RelativeLayout
 * root. The two inflate overloads create the view tree and delegate to bind. bind fetches the text
 * view, the two containers, the three numbered image views and the avatar by ID, one after
 * another. It throws as soon as one is missing, so every field of a returned instance refers to a
 * real view. After construction the fields never change, so one instance can be reused for the
 * lifetime of the inflated view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemFeedbackMsgSendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fbContent;

  @NonNull
  public final LinearLayout fbSentContentLayout;

  @NonNull
  public final ImageView feedbackImg1;

  @NonNull
  public final ImageView feedbackImg2;

  @NonNull
  public final ImageView feedbackImg3;

  @NonNull
  public final LinearLayout feedbackImgLayout;

  @NonNull
  public final ImageView imgUserAvatar;

  private ItemFeedbackMsgSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fbContent, @NonNull LinearLayout fbSentContentLayout,
      @NonNull ImageView feedbackImg1, @NonNull ImageView feedbackImg2,
      @NonNull ImageView feedbackImg3, @NonNull LinearLayout feedbackImgLayout,
      @NonNull ImageView imgUserAvatar) {
    this.rootView = rootView;
    this.fbContent = fbContent;
    this.fbSentContentLayout = fbSentContentLayout;
    this.feedbackImg1 = feedbackImg1;
    this.feedbackImg2 = feedbackImg2;
    this.feedbackImg3 = feedbackImg3;
    this.feedbackImgLayout = feedbackImgLayout;
    this.imgUserAvatar = imgUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMsgSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent and no attach, the returned root is standalone and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMsgSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater itself; addView below does it when
    // attachToParent is true, and that path requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_feedback_msg_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMsgSendLayoutBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // The id variable is reassigned before each lookup, so on a break it holds the failing ID. For
    // example, if feedback_img_1 is found but feedback_img_2 is not, the block exits with id set
    // to feedback_img_2, and only that name appears in the message.
    missingId: {
      id = R.id.fb_content;
      TextView fbContent = rootView.findViewById(id);
      if (fbContent == null) {
        break missingId;
      }

      id = R.id.fb_sent_content_layout;
      LinearLayout fbSentContentLayout = rootView.findViewById(id);
      if (fbSentContentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_img_1;
      // findViewById is generic, so the cast to the declared type happens at this assignment; a
      // view with this ID of another class throws ClassCastException instead of reaching the null
      // check.
      ImageView feedbackImg1 = rootView.findViewById(id);
      if (feedbackImg1 == null) {
        break missingId;
      }

      id = R.id.feedback_img_2;
      ImageView feedbackImg2 = rootView.findViewById(id);
      if (feedbackImg2 == null) {
        break missingId;
      }

      id = R.id.feedback_img_3;
      ImageView feedbackImg3 = rootView.findViewById(id);
      if (feedbackImg3 == null) {
        break missingId;
      }

      id = R.id.feedback_img_layout;
      LinearLayout feedbackImgLayout = rootView.findViewById(id);
      if (feedbackImgLayout == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a RelativeLayout and succeeds only then; no ID is
      // checked for the root itself.
      return new ItemFeedbackMsgSendLayoutBinding((RelativeLayout) rootView, fbContent,
          fbSentContentLayout, feedbackImg1, feedbackImg2, feedbackImg3, feedbackImgLayout,
          imgUserAvatar);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
