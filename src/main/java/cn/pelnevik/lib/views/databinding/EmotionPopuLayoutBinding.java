/*
 * Binds a FrameLayout-rooted layout to an EmotionLayout child and an ImageView child. bind checks
 * them in that order, and id tracks the current lookup so the code after the labeled block can
 * report which one was missing. Both inflate variants create the view tree and return through
 * bind.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.emoji.EmotionLayout;

public final class EmotionPopuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final ImageView imageViewSwitch;

  /**
   * Private; bind is the only caller and passes children it has confirmed exist.
   */
  private EmotionPopuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmotionLayout emotionLayout, @NonNull ImageView imageViewSwitch) {
    this.rootView = rootView;
    this.emotionLayout = emotionLayout;
    this.imageViewSwitch = imageViewSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPopuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent the caller gets a root that has layout params from the parent but is
    // not yet in its hierarchy.
    View root = inflater.inflate(LayoutIds.emotionPopuLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPopuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.emotionLayout;
      // The EmotionLayout is looked up first, so its id is the one reported when both children are
      // absent.
      EmotionLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = ViewIds.imageViewSwitch;
      // Reached only after the EmotionLayout was found.
      ImageView imageViewSwitch = rootView.findViewById(id);
      if (imageViewSwitch == null) {
        break missingId;
      }

      // Casting to FrameLayout matches the root type getRoot returns.
      return new EmotionPopuLayoutBinding((FrameLayout) rootView, emotionLayout, imageViewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the stored id into its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
