/*
 * Binds the dialog_location_change_layout layout: a LinearLayout root with three ImageViews and a
 * CustomBoldTextView. inflate builds the tree and passes it to bind. bind resolves btn_cancel,
 * btn_close, btn_update and txt_location in that order. On the first null lookup it throws a
 * NullPointerException carrying that id's resource name. Callers use the public fields to attach
 * listeners and set text, and those references never change after bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DialogLocationChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a Button, so any click handling depends on a listener set on it by
   * the caller.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final CustomBoldTextView txtLocation;

  private DialogLocationChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnClose, @NonNull ImageView btnUpdate,
      @NonNull CustomBoldTextView txtLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's root, which bind casts to
    // LinearLayout; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_location_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if btn_close and txt_location are both missing, only
      // btn_close is reported.
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      CustomBoldTextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // Throws ClassCastException after all four lookups succeed if the root is not a
      // LinearLayout.
      return new DialogLocationChangeLayoutBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnUpdate, txtLocation);
    }
    // id holds the id of the failed lookup, and getResourceName formats it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
