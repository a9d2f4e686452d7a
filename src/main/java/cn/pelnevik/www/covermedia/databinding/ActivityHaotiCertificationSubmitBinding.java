/*
 * Binds the activity_haoti_certification_submit layout to typed fields, one for each required
 * child, under a ConstraintLayout root. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by ID, stops at the first absent one and throws, and
 * otherwise builds an instance holding every reference. The public fields are set once in the
 * private constructor and never reassigned, and getRoot returns the root that was passed to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityHaotiCertificationSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout after all
   * lookups, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_get_code is accepted; a view of an
   * unrelated class there makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The four dividers are typed as plain View, so bind checks only that they exist, not what kind
   * of widget they are.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final SecurityEditText editCode;

  @NonNull
  public final SecurityEditText editEmail;

  @NonNull
  public final SecurityEditText editPhone;

  @NonNull
  public final SecurityEditText editPwd;

  @NonNull
  public final TextView labelAgreeTips;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelPwd;

  @NonNull
  public final TextView labelRules;

  @NonNull
  public final CoverToolBarLayout toolbar;

  /**
   * Stores each reference as given; bind has already checked every one for null.
   */
  private ActivityHaotiCertificationSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnSubmit, @NonNull CheckBox checkBox,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull SecurityEditText editCode,
      @NonNull SecurityEditText editEmail, @NonNull SecurityEditText editPhone,
      @NonNull SecurityEditText editPwd, @NonNull TextView labelAgreeTips,
      @NonNull TextView labelCode, @NonNull TextView labelEmail, @NonNull TextView labelPhone,
      @NonNull TextView labelPwd, @NonNull TextView labelRules,
      @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.editCode = editCode;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.labelAgreeTips = labelAgreeTips;
    this.labelCode = labelCode;
    this.labelEmail = labelEmail;
    this.labelPhone = labelPhone;
    this.labelPwd = labelPwd;
    this.labelRules = labelRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaotiCertificationSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaotiCertificationSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only for layout parameters and
    // returns the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_haoti_certification_submit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaotiCertificationSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup leaves by the same break while id still holds the ID that failed. If
    // check_box is absent, the first two lookups succeed, id becomes R.id.check_box, and control
    // falls to the throw below.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.edit_code;
      SecurityEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_email;
      SecurityEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      SecurityEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      SecurityEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.label_agree_tips;
      TextView labelAgreeTips = rootView.findViewById(id);
      if (labelAgreeTips == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = rootView.findViewById(id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = rootView.findViewById(id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.label_pwd;
      TextView labelPwd = rootView.findViewById(id);
      if (labelPwd == null) {
        break missingId;
      }

      id = R.id.label_rules;
      TextView labelRules = rootView.findViewById(id);
      if (labelRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument here is non-null.
      return new ActivityHaotiCertificationSubmitBinding((ConstraintLayout) rootView, btnGetCode,
          btnSubmit, checkBox, divider1, divider2, divider3, divider4, editCode, editEmail,
          editPhone, editPwd, labelAgreeTips, labelCode, labelEmail, labelPhone, labelPwd,
          labelRules, toolbar);
    }
    // getResourceName turns the number into a package:type/entry name, which ends in id/check_box
    // in the example above, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
