/*
 * Binds the thumb fly layout: a RelativeLayout root holding a background circle image and a hand
 * image. inflate builds the tree and calls bind. bind finds both images by ID, then exposes the
 * root twice, through getRoot and as thumbLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ThumbFlyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleBg;

  @NonNull
  public final ImageView thumbHand;

  @NonNull
  public final RelativeLayout thumbLayout;

  private ThumbFlyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circleBg,
      @NonNull ImageView thumbHand, @NonNull RelativeLayout thumbLayout) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.thumbHand = thumbHand;
    this.thumbLayout = thumbLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbFlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbFlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the thumb layout root rather than the parent.
    View root = inflater.inflate(R.layout.thumb_fly_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbFlyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // circle_bg is checked before thumb_hand, so a layout missing both reports circle_bg.
      id = R.id.circle_bg;
      ImageView circleBg = rootView.findViewById(id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.thumb_hand;
      ImageView thumbHand = rootView.findViewById(id);
      if (thumbHand == null) {
        break missingId;
      }

      // The root view itself serves as the thumb layout.
      RelativeLayout thumbLayout = (RelativeLayout) rootView;

      // The root cast runs only after both images are found, so a missing image is reported before
      // a wrong root type would surface. The same object is passed twice, so getRoot() and
      // thumbLayout are one view.
      return new ThumbFlyLayoutBinding(thumbLayout, circleBg, thumbHand, thumbLayout);
    }
    // id holds whichever image ID failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
