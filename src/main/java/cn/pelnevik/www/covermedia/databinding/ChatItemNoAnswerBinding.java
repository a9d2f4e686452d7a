/*
 * Binds the chat_item_no_answer layout, whose root must be a LinearLayout, to an avatar ImageView
 * and a TextView. inflate inflates the layout and delegates to bind. bind checks the two ids in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ChatItemNoAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after both child views were found.
   */
  private ChatItemNoAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the flag is applied on the next lines.
    View root = inflater.inflate(R.layout.chat_item_no_answer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNoAnswerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If imageView_avatar is missing, the break happens at once, so textView is never searched and
    // the message names imageView_avatar.
    missingId: {
      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ChatItemNoAnswerBinding((LinearLayout) rootView, imageViewAvatar, textView);
    }
    // id holds the id of the failed lookup when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
