/*
 * Binds the views of the permission go-to-settings dialog layout to typed fields. Both inflate
 * overloads inflate the layout named by PermissionLayoutIds and then hand the root to bind. bind
 * looks up the four required children by ID and builds the binding. If any child is absent, it
 * throws instead of returning a partly filled object. Callers read the public view fields and use
 * getRoot as the dialog content.
 */
package cn.pelnevik.lib.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.permission.PermissionLayoutIds;
import cn.pelnevik.lib.permission.PermissionViewIds;

public final class PermissionDialogDefaultGoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private PermissionDialogDefaultGoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionsLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.permissionsLayout = permissionsLayout;
    this.tvDescription = tvDescription;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogDefaultGoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogDefaultGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root is returned, not the parent, and
    // attaches it afterwards if asked; parent still supplies layout params when non-null.
    View root = inflater.inflate(PermissionLayoutIds.layoutDefaultGoSetting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogDefaultGoSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id
    // holding the first missing view, e.g. tvDescription when permissionsLayout was found but
    // tvDescription was not.
    missingId: {
      id = PermissionViewIds.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }
      id = PermissionViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = PermissionViewIds.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }
      id = PermissionViewIds.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PermissionDialogDefaultGoSettingBinding((LinearLayout) rootView, permissionsLayout,
          tvDescription, tvNegative, tvPositive);
    }
    // Turns the failing ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
