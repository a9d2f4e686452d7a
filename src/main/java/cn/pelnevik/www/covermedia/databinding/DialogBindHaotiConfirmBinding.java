/*
 * Binds dialog_bind_haoti_confirm: three ImageViews, a LinearLayout name row, four TextViews and
 * one CustomBoldTextView, nine children in all besides the root. inflate builds the tree from the
 * resource and passes its root to bind. bind must find every child, and the first absent id aborts
 * with a NullPointerException naming it. The private constructor only stores references, so an
 * instance is fully populated from the moment bind returns it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DialogBindHaotiConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAvatarContact;

  @NonNull
  public final ImageView ivDialogHaotiAvatar;

  @NonNull
  public final ImageView ivDialogUserAvatar;

  @NonNull
  public final LinearLayout llDialogNameLayout;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogHaotiName;

  /**
   * The only CustomBoldTextView here. It is typed as such so callers reach its own methods without
   * casting, and bind fails with a ClassCastException if tv_dialog_title is some other class.
   */
  @NonNull
  public final CustomBoldTextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogUserName;

  /**
   * Private, so instances exist only after bind has confirmed all nine children are non-null.
   */
  private DialogBindHaotiConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAvatarContact, @NonNull ImageView ivDialogHaotiAvatar,
      @NonNull ImageView ivDialogUserAvatar, @NonNull LinearLayout llDialogNameLayout,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogHaotiName, @NonNull CustomBoldTextView tvDialogTitle,
      @NonNull TextView tvDialogUserName) {
    this.rootView = rootView;
    this.ivDialogAvatarContact = ivDialogAvatarContact;
    this.ivDialogHaotiAvatar = ivDialogHaotiAvatar;
    this.ivDialogUserAvatar = ivDialogUserAvatar;
    this.llDialogNameLayout = llDialogNameLayout;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogHaotiName = tvDialogHaotiName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogUserName = tvDialogUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindHaotiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut overload: no parent and no attachment, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindHaotiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout parameters. false defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_bind_haoti_confirm, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindHaotiConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which the error path converts to a name after a break.
    int id;
    // Nine lookups run in field order, and the first null breaks out. Reaching the return
    // therefore means every field argument is non-null.
    missingId: {
      id = R.id.iv_dialog_avatar_contact;
      ImageView ivDialogAvatarContact = (ImageView) rootView.findViewById(id);
      if (ivDialogAvatarContact == null) {
        break missingId;
      }

      id = R.id.iv_dialog_haoti_avatar;
      ImageView ivDialogHaotiAvatar = (ImageView) rootView.findViewById(id);
      if (ivDialogHaotiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_user_avatar;
      ImageView ivDialogUserAvatar = (ImageView) rootView.findViewById(id);
      if (ivDialogUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dialog_name_layout;
      LinearLayout llDialogNameLayout = (LinearLayout) rootView.findViewById(id);
      if (llDialogNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = (TextView) rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = (TextView) rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_haoti_name;
      TextView tvDialogHaotiName = (TextView) rootView.findViewById(id);
      if (tvDialogHaotiName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      CustomBoldTextView tvDialogTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_name;
      TextView tvDialogUserName = (TextView) rootView.findViewById(id);
      if (tvDialogUserName == null) {
        break missingId;
      }

      // Several arguments share the ImageView or TextView type, so this argument order must match
      // the constructor exactly; a swap would still compile.
      return new DialogBindHaotiConfirmBinding((LinearLayout) rootView, ivDialogAvatarContact,
          ivDialogHaotiAvatar, ivDialogUserAvatar, llDialogNameLayout, tvDialogCancel,
          tvDialogConfirm, tvDialogHaotiName, tvDialogTitle, tvDialogUserName);
    }
    // Example: if the three avatar ImageViews are found but ll_dialog_name_layout is absent, id
    // still holds R.id.ll_dialog_name_layout, and getResourceName turns it into the name placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
