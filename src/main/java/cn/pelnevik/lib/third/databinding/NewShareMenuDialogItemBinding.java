/*
 * Inflates a RelativeLayout-rooted layout and binds an ImageView and a TextView found by id, plus
 * the root itself exposed a second time as rlItem. Calls flow from inflate to bind to the private
 * constructor; bind throws NullPointerException naming the first missing id, so no partial binding
 * exists.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;
import app.config.LayoutIds;

public final class NewShareMenuDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView, so rlItem and getRoot() are interchangeable; it never comes from
   * an id lookup and so can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  private NewShareMenuDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done just below rather than by the inflater and needs a non-null parent when
    // attachToParent is true; a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.newShareMenuDialogItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareMenuDialogItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the item container.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup, so a non-RelativeLayout root throws
      // ClassCastException even when tvName is missing, while a missing ivIcon is still reported
      // first.
      id = IdResources.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new NewShareMenuDialogItemBinding((RelativeLayout) rootView, ivIcon, rlItem, tvName);
    }
    // Reached only through a break, with id holding either ivIcon or tvName, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
