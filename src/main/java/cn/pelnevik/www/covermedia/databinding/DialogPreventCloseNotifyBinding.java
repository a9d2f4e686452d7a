/*
 * Binds the views of the prevent-close-notify dialog layout to typed fields. The inflate overloads
 * build the tree and hand its root to bind, which resolves each required child by id. bind then
 * either constructs the object or throws, naming the first missing id. Two buttons use the
 * project's CustomBoldTextView, so the layout must declare those views with that class or the
 * casts in bind fail.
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

public final class DialogPreventCloseNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBoldTextView btnCloseNotify;

  @NonNull
  public final CustomBoldTextView btnGiveUp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNotifyBg;

  /**
   * Not a child lookup: bind assigns the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutControl;

  private DialogPreventCloseNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBoldTextView btnCloseNotify, @NonNull CustomBoldTextView btnGiveUp,
      @NonNull ImageView imgClose, @NonNull ImageView imgNotifyBg,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout layoutControl) {
    this.rootView = rootView;
    this.btnCloseNotify = btnCloseNotify;
    this.btnGiveUp = btnGiveUp;
    this.imgClose = imgClose;
    this.imgNotifyBg = imgNotifyBg;
    this.layoutBackground = layoutBackground;
    this.layoutControl = layoutControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreventCloseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreventCloseNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters. Attachment is done separately so that
    // bind receives the layout's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prevent_close_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreventCloseNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the last id tried, so after a break the exception names the missing view. Views
    // are checked in field order: if both img_close and layout_control are absent, only img_close
    // is reported.
    missingId: {
      id = R.id.btn_close_notify;
      CustomBoldTextView btnCloseNotify = (CustomBoldTextView) rootView.findViewById(id);
      if (btnCloseNotify == null) {
        break missingId;
      }

      id = R.id.btn_give_up;
      CustomBoldTextView btnGiveUp = (CustomBoldTextView) rootView.findViewById(id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_notify_bg;
      ImageView imgNotifyBg = (ImageView) rootView.findViewById(id);
      if (imgNotifyBg == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup. A root of another class throws ClassCastException
      // here instead of the missing-view exception.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.layout_control;
      LinearLayout layoutControl = (LinearLayout) rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      return new DialogPreventCloseNotifyBinding((RelativeLayout) rootView, btnCloseNotify,
          btnGiveUp, imgClose, imgNotifyBg, layoutBackground, layoutControl);
    }
    // Converts the numeric id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
