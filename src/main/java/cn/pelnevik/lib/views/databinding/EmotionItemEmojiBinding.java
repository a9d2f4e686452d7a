/*
 * Wraps a RelativeLayout-rooted layout and exposes its one TextView as textViewEmotion. inflate
 * builds the tree and passes it to bind. bind looks up the child and either constructs the holder
 * or throws with the resource name of the missing id.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmotionItemEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewEmotion;

  /**
   * Private; bind supplies a root already cast and a child already checked for null.
   */
  private EmotionItemEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewEmotion) {
    this.rootView = rootView;
    this.textViewEmotion = textViewEmotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so the returned view is the root; attaching
    // happens only when requested.
    View root = inflater.inflate(LayoutIds.emotionItemEmoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionItemEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.textViewEmotion;
      // The assignment to TextView casts the found view, so an id on a different widget class
      // raises ClassCastException rather than the missing-view error.
      TextView textViewEmotion = rootView.findViewById(id);
      if (textViewEmotion == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new EmotionItemEmojiBinding((RelativeLayout) rootView, textViewEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to the resolved resource name of textViewEmotion.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
