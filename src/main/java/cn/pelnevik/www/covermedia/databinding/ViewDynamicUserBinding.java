/*
 * Wraps the view tree of the view_dynamic_user layout and exposes eight of its descendants as
 * final fields, with the ConstraintLayout root available through getRoot. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind.
 * Both routes end in bind, which looks up each child by id in a fixed order and only then calls
 * the private constructor. A layout missing any of these ids therefore throws instead of yielding
 * a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * Instances come only from bind, so once one exists every public field refers to a view that was
 * found in the tree.
 */
public final class ViewDynamicUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glUserTop;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserLabelIcon;

  @NonNull
  public final ImageView ivUserSubscribeStatus;

  @NonNull
  public final LinearLayout llUserNameLayout;

  @NonNull
  public final TextView tvUserDelete;

  @NonNull
  public final CustomBoldTextView tvUserName;

  @NonNull
  public final TextView tvUserSummary;

  private ViewDynamicUserBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glUserTop,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserLabelIcon,
      @NonNull ImageView ivUserSubscribeStatus, @NonNull LinearLayout llUserNameLayout,
      @NonNull TextView tvUserDelete, @NonNull CustomBoldTextView tvUserName,
      @NonNull TextView tvUserSummary) {
    this.rootView = rootView;
    this.glUserTop = glUserTop;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserLabelIcon = ivUserLabelIcon;
    this.ivUserSubscribeStatus = ivUserSubscribeStatus;
    this.llUserNameLayout = llUserNameLayout;
    this.tvUserDelete = tvUserDelete;
    this.tvUserName = tvUserName;
    this.tvUserSummary = tvUserSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; parent only supplies
    // layout params here, and the optional attach happens below.
    View root = inflater.inflate(R.layout.view_dynamic_user, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicUserBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups search the tree under rootView in this fixed order, so when both gl_user_top and
      // tv_user_summary are absent only gl_user_top is reported.
      id = R.id.gl_user_top;
      Guideline glUserTop = rootView.findViewById(id);
      if (glUserTop == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_label_icon;
      ImageView ivUserLabelIcon = rootView.findViewById(id);
      if (ivUserLabelIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_subscribe_status;
      ImageView ivUserSubscribeStatus = rootView.findViewById(id);
      if (ivUserSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.ll_user_name_layout;
      LinearLayout llUserNameLayout = rootView.findViewById(id);
      if (llUserNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_delete;
      TextView tvUserDelete = rootView.findViewById(id);
      if (tvUserDelete == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomBoldTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_summary;
      TextView tvUserSummary = rootView.findViewById(id);
      if (tvUserSummary == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ViewDynamicUserBinding((ConstraintLayout) rootView, glUserTop, ivUserAvatar,
          ivUserLabelIcon, ivUserSubscribeStatus, llUserNameLayout, tvUserDelete, tvUserName,
          tvUserSummary);
    }
    // getResourceName gives the package-qualified form such as package:id/tv_user_name, which is
    // then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
