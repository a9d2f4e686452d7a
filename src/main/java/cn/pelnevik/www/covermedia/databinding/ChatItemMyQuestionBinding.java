/*
 * Binds the chat_item_my_question layout, whose root must be a RelativeLayout, to two ImageViews
 * and a TextView. Instances come from inflate, which inflates and calls bind, or from bind
 * directly. bind resolves the views by id one at a time and throws a NullPointerException naming
 * the first one that is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ChatItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAttention;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textView;

  /**
   * Kept private so that instances exist only after bind has checked each view for null.
   */
  private ChatItemMyQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAttention, @NonNull ImageView imageViewAvatar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewAttention = imageViewAttention;
    this.imageViewAvatar = imageViewAvatar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a parent, if given, only affects the layout params here.
    View root = inflater.inflate(R.layout.chat_item_my_question, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMyQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of checks decides which id is reported. If imageView_attention is present but
    // imageView_avatar and textView are both missing, id holds R.id.imageView_avatar at the break.
    missingId: {
      id = R.id.imageView_attention;
      ImageView imageViewAttention = rootView.findViewById(id);
      if (imageViewAttention == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatItemMyQuestionBinding((RelativeLayout) rootView, imageViewAttention,
          imageViewAvatar, textView);
    }
    // Reached only by a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
