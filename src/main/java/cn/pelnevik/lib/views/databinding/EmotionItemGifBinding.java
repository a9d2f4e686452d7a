/*
 * Wraps a RelativeLayout-rooted layout with an ImageView and a TextView child. bind looks them up
 * in order and either returns a holder or throws naming the first missing id. Both inflate
 * overloads create the view tree and finish in bind.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmotionItemGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewGif;

  @NonNull
  public final TextView textViewName;

  /**
   * Stores the root and both children found by bind; there is no other way to construct an
   * instance.
   */
  private EmotionItemGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewGif,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewGif = imageViewGif;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root even when a parent is
    // given; the manual addView follows only on request.
    View root = inflater.inflate(LayoutIds.emotionItemGif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionItemGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image view is checked first, so if both children are absent, the message names
      // imageViewGif.
      id = ViewIds.imageViewGif;
      ImageView imageViewGif = rootView.findViewById(id);
      if (imageViewGif == null) {
        break missingId;
      }

      // id is reassigned before this lookup, which lets the shared throw below report textViewName
      // when only this one is missing.
      id = ViewIds.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new EmotionItemGifBinding((RelativeLayout) rootView, imageViewGif, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves whichever id was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
