/*
 * Wraps a RelativeLayout-rooted layout exposing a single ImageView, imageViewEmotion. bind does
 * the one lookup and builds the holder, or throws a NullPointerException with the resource name.
 * The inflate overloads produce the tree and delegate to bind.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmotionItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewEmotion;

  /**
   * Private; bind guarantees imageViewEmotion is non-null before calling it.
   */
  private EmotionItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewEmotion) {
    this.rootView = rootView;
    this.imageViewEmotion = imageViewEmotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; the view is attached below only
    // if requested.
    View root = inflater.inflate(LayoutIds.emotionItemImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A view with this id but not an ImageView fails with ClassCastException on assignment, not
      // with the null check.
      id = ViewIds.imageViewEmotion;
      ImageView imageViewEmotion = rootView.findViewById(id);
      if (imageViewEmotion == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the type getRoot declares.
      return new EmotionItemImageBinding((RelativeLayout) rootView, imageViewEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only possible missing id here is imageViewEmotion.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
