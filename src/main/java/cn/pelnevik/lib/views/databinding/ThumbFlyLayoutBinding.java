/*
 * Binds a RelativeLayout root holding two image views, a background circle and a hand. bind
 * resolves both images by ID and fails with the missing one's resource name, while the inflate
 * overloads create the root first and attach it only on request.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class ThumbFlyLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView circleBg;

  public final ImageView thumbHand;

  /**
   * Same object as rootView, exposed as a public field.
   */
  public final RelativeLayout thumbLayout;

  private ThumbFlyLayoutBinding(RelativeLayout rootView, ImageView circleBg, ImageView thumbHand,
      RelativeLayout thumbLayout) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.thumbHand = thumbHand;
    this.thumbLayout = thumbLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ThumbFlyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThumbFlyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes the inflater return this layout's root, which bind needs; attaching to
    // parent is done separately.
    View root = inflater.inflate(LayoutIds.thumb_fly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThumbFlyLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.circle_bg;
      ImageView circleBg = rootView.findViewById(id);
      if (circleBg == null) {
        break missingId;
      }

      id = ViewIds.thumb_hand;
      ImageView thumbHand = rootView.findViewById(id);
      if (thumbHand == null) {
        break missingId;
      }

      // The layout field is the root itself, so no lookup is made and this step cannot fail; only
      // the two images can trigger the error below.
      RelativeLayout thumbLayout = (RelativeLayout) rootView;

      return new ThumbFlyLayoutBinding((RelativeLayout) rootView, circleBg, thumbHand, thumbLayout);
    }
    // Reached only when circle_bg or thumb_hand was not found; id names which.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
