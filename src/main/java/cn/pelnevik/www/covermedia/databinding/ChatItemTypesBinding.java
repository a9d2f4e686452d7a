/*
 * Binds the chat_item_types layout, whose root must be a RelativeLayout, to an avatar ImageView, a
 * LinearLayout of types and a CustomBoldTextView. inflate inflates the layout and calls bind. bind
 * looks up the three ids in order and throws a NullPointerException that names the first id
 * returning null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ChatItemTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final LinearLayout layoutTypes;

  @NonNull
  public final CustomBoldTextView tips;

  /**
   * Reached only from bind, so all three fields hold views found under the same root.
   */
  private ChatItemTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull LinearLayout layoutTypes,
      @NonNull CustomBoldTextView tips) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.layoutTypes = layoutTypes;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachToParent is handled separately below.
    View root = inflater.inflate(R.layout.chat_item_types, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTypesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks stop at the first null. For example, with imageView_avatar found and layout_types
    // missing, id is R.id.layout_types at the break and tips is never searched.
    missingId: {
      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.layout_types;
      LinearLayout layoutTypes = rootView.findViewById(id);
      if (layoutTypes == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomBoldTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; other root types throw ClassCastException here.
      return new ChatItemTypesBinding((RelativeLayout) rootView, imageViewAvatar, layoutTypes,
          tips);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
