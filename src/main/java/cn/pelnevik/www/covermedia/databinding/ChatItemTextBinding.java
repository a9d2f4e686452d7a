/*
 * Gives typed access to the chat_item_text layout, whose root must be a LinearLayout, with an
 * avatar ImageView and a TextView. Both inflate methods pass the new view to bind. bind finds the
 * two views by id and throws a NullPointerException naming the first missing id.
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

public final class ChatItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private ChatItemTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAvatar,
      @NonNull TextView textView) {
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
  public static ChatItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.chat_item_text, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup searches only inside rootView, so ids such as textView can repeat in other
    // layouts without clashing. If textView alone is missing, id is R.id.textView at the break.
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

      // The cast needs a LinearLayout root; anything else throws ClassCastException.
      return new ChatItemTextBinding((LinearLayout) rootView, imageViewAvatar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
