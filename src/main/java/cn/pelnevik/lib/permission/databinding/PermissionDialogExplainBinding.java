/*
 * Binds the permission explanation dialog layout to typed fields for its title and content labels.
 * inflate inflates the layout from PermissionLayoutIds and delegates to bind. bind checks that
 * both labels exist under the root before constructing the binding, and otherwise throws naming
 * the missing view. getRoot returns the FrameLayout that callers show as the dialog content.
 */
package cn.pelnevik.lib.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.permission.PermissionLayoutIds;
import cn.pelnevik.lib.permission.PermissionViewIds;

public final class PermissionDialogExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelTitle;

  private PermissionDialogExplainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelContent, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.labelContent = labelContent;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attachment to the
    // parent is done manually below.
    View root = inflater.inflate(PermissionLayoutIds.layoutExplain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking for attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogExplainBinding bind(@NonNull View rootView) {
    int id;
    // labelContent is checked before labelTitle, so when both are missing the exception names
    // labelContent.
    missingId: {
      id = PermissionViewIds.labelContent;
      TextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }
      id = PermissionViewIds.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PermissionDialogExplainBinding((FrameLayout) rootView, labelContent, labelTitle);
    }
    // The resource name of the last assigned id is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
