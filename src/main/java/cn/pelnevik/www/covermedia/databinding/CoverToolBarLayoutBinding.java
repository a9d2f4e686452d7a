/*
 * Binds a toolbar layout whose root is a FrameLayout: a back image, left and right item images, a
 * bold title text and a background view. The inflate methods delegate to bind, which resolves all
 * five children in a fixed order. Each id must be present, or binding stops with a
 * NullPointerException naming the first missing one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class CoverToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgItemLeft;

  @NonNull
  public final ImageView imgItemRight;

  @NonNull
  public final CustomBoldTextView textViewMyTitle;

  /**
   * Held as a plain View, so the layout may use any view class under title_bg.
   */
  @NonNull
  public final View titleBg;

  private CoverToolBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgItemLeft, @NonNull ImageView imgItemRight,
      @NonNull CustomBoldTextView textViewMyTitle, @NonNull View titleBg) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgItemLeft = imgItemLeft;
    this.imgItemRight = imgItemRight;
    this.textViewMyTitle = textViewMyTitle;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the layout
    // root; parent only contributes layout params.
    View root = inflater.inflate(R.layout.cover_tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverToolBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go from img_back to title_bg; if several ids are missing, the first in this order
      // is the one reported.
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_item_left;
      ImageView imgItemLeft = (ImageView) rootView.findViewById(id);
      if (imgItemLeft == null) {
        break missingId;
      }

      id = R.id.img_item_right;
      ImageView imgItemRight = (ImageView) rootView.findViewById(id);
      if (imgItemRight == null) {
        break missingId;
      }

      id = R.id.textView_myTitle;
      // A plain TextView under textView_myTitle fails this cast with ClassCastException rather
      // than with the missing-view error.
      CustomBoldTextView textViewMyTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (textViewMyTitle == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // No cast here, so the only way this step fails is a missing id.
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs after all children are found; a root of another type
      // throws ClassCastException.
      return new CoverToolBarLayoutBinding((FrameLayout) rootView, imgBack, imgItemLeft,
          imgItemRight, textViewMyTitle, titleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
