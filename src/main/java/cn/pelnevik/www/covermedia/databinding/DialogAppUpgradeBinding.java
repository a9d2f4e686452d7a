/*
 * Binds dialog_app_upgrade and exposes three buttons, a button row, a title and body text, and two
 * layout containers as typed fields. inflate turns the resource into a view tree, and bind fills
 * the fields, throwing as soon as one required id cannot be found. layoutBackground is the root
 * itself rather than a child, so changes made through it affect the whole tree.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertLater;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentValue;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutWithTitle;

  private DialogAppUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlertLater,
      @NonNull Button btnCancel, @NonNull Button btnUpgrade, @NonNull LinearLayout buttonLayout,
      @NonNull TextView contentTitle, @NonNull TextView contentValue,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutWithTitle) {
    this.rootView = rootView;
    this.btnAlertLater = btnAlertLater;
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.buttonLayout = buttonLayout;
    this.contentTitle = contentTitle;
    this.contentValue = contentValue;
    this.layoutBackground = layoutBackground;
    this.layoutWithTitle = layoutWithTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout parameters. Attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the view that was not found.
    int id;
    missingId: {
      // There are eight fields but only seven id lookups. The order of lookups decides which view
      // the error names when several are absent.
      id = R.id.btn_alert_later;
      Button btnAlertLater = (Button) rootView.findViewById(id);
      if (btnAlertLater == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = (Button) rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_value;
      TextView contentValue = (TextView) rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as layoutBackground, so this line cannot
      // trigger the missing-id path, only a ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.layout_with_title;
      LinearLayout layoutWithTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutWithTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since several share a type and a
      // swap would still compile.
      return new DialogAppUpgradeBinding((LinearLayout) rootView, btnAlertLater, btnCancel,
          btnUpgrade, buttonLayout, contentTitle, contentValue, layoutBackground, layoutWithTitle);
    }
    // For example, if btn_alert_later is found but btn_cancel is not, id holds R.id.btn_cancel and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
