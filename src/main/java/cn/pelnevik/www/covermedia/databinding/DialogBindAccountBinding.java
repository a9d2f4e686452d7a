/*
 * Binds dialog_bind_account, whose root is a ConstraintLayout holding an alert icon, a FrameLayout
 * content area and the two TextViews dialog_bind_account_left_btn and
 * dialog_bind_account_right_btn. inflate creates the tree from the resource and passes the root to
 * bind. bind finds each of the four children by id and throws on the first missing one. No field
 * aliases the root; every field except rootView comes from a lookup.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogBindAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBindAccountAlertIcon;

  /**
   * Typed as FrameLayout, so callers get ViewGroup methods such as addView without a cast.
   */
  @NonNull
  public final FrameLayout dialogBindAccountContent;

  @NonNull
  public final TextView dialogBindAccountLeftBtn;

  @NonNull
  public final TextView dialogBindAccountRightBtn;

  private DialogBindAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBindAccountAlertIcon,
      @NonNull FrameLayout dialogBindAccountContent, @NonNull TextView dialogBindAccountLeftBtn,
      @NonNull TextView dialogBindAccountRightBtn) {
    this.rootView = rootView;
    this.dialogBindAccountAlertIcon = dialogBindAccountAlertIcon;
    this.dialogBindAccountContent = dialogBindAccountContent;
    this.dialogBindAccountLeftBtn = dialogBindAccountLeftBtn;
    this.dialogBindAccountRightBtn = dialogBindAccountRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attaching happens only once, in the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_bind_account, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAccountBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after a break it identifies the absent view.
    int id;
    missingId: {
      // Lookups go in field order; if several ids are missing, the first in this order is the one
      // reported.
      id = R.id.dialog_bind_account_alert_icon;
      ImageView dialogBindAccountAlertIcon = (ImageView) rootView.findViewById(id);
      if (dialogBindAccountAlertIcon == null) {
        break missingId;
      }

      id = R.id.dialog_bind_account_content;
      FrameLayout dialogBindAccountContent = (FrameLayout) rootView.findViewById(id);
      if (dialogBindAccountContent == null) {
        break missingId;
      }

      id = R.id.dialog_bind_account_left_btn;
      TextView dialogBindAccountLeftBtn = (TextView) rootView.findViewById(id);
      if (dialogBindAccountLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bind_account_right_btn;
      TextView dialogBindAccountRightBtn = (TextView) rootView.findViewById(id);
      if (dialogBindAccountRightBtn == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogBindAccountBinding((ConstraintLayout) rootView, dialogBindAccountAlertIcon,
          dialogBindAccountContent, dialogBindAccountLeftBtn, dialogBindAccountRightBtn);
    }
    // For example, if the alert icon and content are found but dialog_bind_account_left_btn is
    // not, id is that resource and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
