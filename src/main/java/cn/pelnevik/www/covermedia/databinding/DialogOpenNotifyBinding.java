/*
 * Binds the dialog_open_notify layout: a RelativeLayout root with a CustomBoldTextView button and
 * two ImageViews. inflate builds the tree and passes it to bind. bind looks up btn_open_notify,
 * img_close and img_notify_bg in order and throws a NullPointerException naming the first missing
 * id. layoutBackground is the root itself, taken by a cast rather than a lookup.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DialogOpenNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBoldTextView btnOpenNotify;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNotifyBg;

  /**
   * Same object as the private root returned by getRoot; no layout_background id is looked up for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  private DialogOpenNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBoldTextView btnOpenNotify, @NonNull ImageView imgClose,
      @NonNull ImageView imgNotifyBg, @NonNull RelativeLayout layoutBackground) {
    this.rootView = rootView;
    this.btnOpenNotify = btnOpenNotify;
    this.imgClose = imgClose;
    this.imgNotifyBg = imgNotifyBg;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root rather than parent, which bind relies on; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_open_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_open_notify;
      CustomBoldTextView btnOpenNotify = rootView.findViewById(id);
      if (btnOpenNotify == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_notify_bg;
      ImageView imgNotifyBg = rootView.findViewById(id);
      if (imgNotifyBg == null) {
        break missingId;
      }

      // Cast after the three lookups, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      return new DialogOpenNotifyBinding((RelativeLayout) rootView, btnOpenNotify, imgClose,
          imgNotifyBg, layoutBackground);
    }
    // For example, if img_close is absent while btn_open_notify exists, id still holds img_close's
    // id and the message ends in package:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
