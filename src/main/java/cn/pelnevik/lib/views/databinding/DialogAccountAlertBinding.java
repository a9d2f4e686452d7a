/*
 * Wraps a ConstraintLayout-rooted layout and exposes two ImageView children and one LinearLayout
 * child as fields. bind checks the three ids one after another and overwrites id before each
 * lookup. When the labeled block is left early, id still holds the id that failed, and the code
 * after the block reports it. The success path returns from inside the block, so the throw is
 * reached only on a miss.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class DialogAccountAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogAccountAlertClose;

  @NonNull
  public final ImageView dialogAccountAlertIcon;

  @NonNull
  public final LinearLayout dialogAccountAlertLl;

  /**
   * Stores the references bind found; nothing is looked up or validated here.
   */
  private DialogAccountAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAccountAlertClose, @NonNull ImageView dialogAccountAlertIcon,
      @NonNull LinearLayout dialogAccountAlertLl) {
    this.rootView = rootView;
    this.dialogAccountAlertClose = dialogAccountAlertClose;
    this.dialogAccountAlertIcon = dialogAccountAlertIcon;
    this.dialogAccountAlertLl = dialogAccountAlertLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and adding the view is a separate step so the inflater
    // returns the new root itself.
    View root = inflater.inflate(LayoutIds.dialogAccountAlert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if both the close and icon views are
      // absent, the message names only the close id.
      id = ViewIds.dialogAccountAlertClose;
      ImageView dialogAccountAlertClose = rootView.findViewById(id);
      if (dialogAccountAlertClose == null) {
        break missingId;
      }

      id = ViewIds.dialogAccountAlertIcon;
      ImageView dialogAccountAlertIcon = rootView.findViewById(id);
      if (dialogAccountAlertIcon == null) {
        break missingId;
      }

      // The LinearLayout is checked last, so its id appears in an exception only when both image
      // views were found.
      id = ViewIds.dialogAccountAlertLl;
      LinearLayout dialogAccountAlertLl = rootView.findViewById(id);
      if (dialogAccountAlertLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogAccountAlertBinding((ConstraintLayout) rootView, dialogAccountAlertClose,
          dialogAccountAlertIcon, dialogAccountAlertLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix joined
    // to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
