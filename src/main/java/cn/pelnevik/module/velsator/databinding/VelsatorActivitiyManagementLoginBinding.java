/*
 * Provides typed, non-null references to the fifteen views of the management login layout and to
 * its ConstraintLayout root. Callers either use an inflate overload, which inflates the layout and
 * passes the root to bind, or call bind on a view they already inflated. bind looks up each id in
 * a fixed order and, at the first one not found, throws a NullPointerException carrying that id's
 * resource name, so a finished binding never holds a null view. The fields are final and are set
 * only by the private constructor that bind calls.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class VelsatorActivitiyManagementLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecurityEditText velsatorEtCloudLoginCode;

  @NonNull
  public final SecurityEditText velsatorEtCloudLoginEmail;

  @NonNull
  public final SecurityEditText velsatorEtCloudLoginPhone;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout also makes bind
   * throw.
   */
  @NonNull
  public final Guideline velsatorGlEnd;

  @NonNull
  public final Guideline velsatorGlStart;

  @NonNull
  public final ImageView velsatorIvCloudLoginBindImage;

  /**
   * Declared and looked up as a TextView, so the layout element with this id must be a TextView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView velsatorIvCloudLoginConfirm;

  @NonNull
  public final CoverToolBarLayout velsatorLlCloudLoginToolbar;

  @NonNull
  public final TextView velsatorTvCloudLoginBindHint;

  @NonNull
  public final TextView velsatorTvCloudLoginCodeProgress;

  @NonNull
  public final TextView velsatorTvCloudLoginGetCode;

  @NonNull
  public final TextView velsatorTvCloudLoginTitle;

  /**
   * The three background fields are plain View references, so a view of any type with these ids
   * satisfies them.
   */
  @NonNull
  public final View velsatorViewCloudLoginCodeBg;

  @NonNull
  public final View velsatorViewCloudLoginEmailBg;

  @NonNull
  public final View velsatorViewCloudLoginPhoneBg;

  private VelsatorActivitiyManagementLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecurityEditText velsatorEtCloudLoginCode,
      @NonNull SecurityEditText velsatorEtCloudLoginEmail,
      @NonNull SecurityEditText velsatorEtCloudLoginPhone, @NonNull Guideline velsatorGlEnd,
      @NonNull Guideline velsatorGlStart, @NonNull ImageView velsatorIvCloudLoginBindImage,
      @NonNull TextView velsatorIvCloudLoginConfirm,
      @NonNull CoverToolBarLayout velsatorLlCloudLoginToolbar,
      @NonNull TextView velsatorTvCloudLoginBindHint,
      @NonNull TextView velsatorTvCloudLoginCodeProgress,
      @NonNull TextView velsatorTvCloudLoginGetCode,
      @NonNull TextView velsatorTvCloudLoginTitle, @NonNull View velsatorViewCloudLoginCodeBg,
      @NonNull View velsatorViewCloudLoginEmailBg, @NonNull View velsatorViewCloudLoginPhoneBg) {
    // Only bind calls this constructor, and only after every lookup has succeeded.
    this.rootView = rootView;
    this.velsatorEtCloudLoginCode = velsatorEtCloudLoginCode;
    this.velsatorEtCloudLoginEmail = velsatorEtCloudLoginEmail;
    this.velsatorEtCloudLoginPhone = velsatorEtCloudLoginPhone;
    this.velsatorGlEnd = velsatorGlEnd;
    this.velsatorGlStart = velsatorGlStart;
    this.velsatorIvCloudLoginBindImage = velsatorIvCloudLoginBindImage;
    this.velsatorIvCloudLoginConfirm = velsatorIvCloudLoginConfirm;
    this.velsatorLlCloudLoginToolbar = velsatorLlCloudLoginToolbar;
    this.velsatorTvCloudLoginBindHint = velsatorTvCloudLoginBindHint;
    this.velsatorTvCloudLoginCodeProgress = velsatorTvCloudLoginCodeProgress;
    this.velsatorTvCloudLoginGetCode = velsatorTvCloudLoginGetCode;
    this.velsatorTvCloudLoginTitle = velsatorTvCloudLoginTitle;
    this.velsatorViewCloudLoginCodeBg = velsatorViewCloudLoginCodeBg;
    this.velsatorViewCloudLoginEmailBg = velsatorViewCloudLoginEmailBg;
    this.velsatorViewCloudLoginPhoneBg = velsatorViewCloudLoginPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelsatorActivitiyManagementLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build LayoutParams, so a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelsatorActivitiyManagementLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams; attaching is done separately by
    // addView, so the returned root is the inflated layout itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activitiy_management_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelsatorActivitiyManagementLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so views nested inside inner layouts
      // are found as well.
      id = VelsatorIdRes.velsator_et_cloud_login_code;
      SecurityEditText velsatorEtCloudLoginCode = rootView.findViewById(id);
      if (velsatorEtCloudLoginCode == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_et_cloud_login_email;
      SecurityEditText velsatorEtCloudLoginEmail = rootView.findViewById(id);
      if (velsatorEtCloudLoginEmail == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_et_cloud_login_phone;
      SecurityEditText velsatorEtCloudLoginPhone = rootView.findViewById(id);
      if (velsatorEtCloudLoginPhone == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_gl_end;
      Guideline velsatorGlEnd = rootView.findViewById(id);
      if (velsatorGlEnd == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_gl_start;
      Guideline velsatorGlStart = rootView.findViewById(id);
      if (velsatorGlStart == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_cloud_login_bind_image;
      ImageView velsatorIvCloudLoginBindImage = rootView.findViewById(id);
      if (velsatorIvCloudLoginBindImage == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_cloud_login_confirm;
      TextView velsatorIvCloudLoginConfirm = rootView.findViewById(id);
      if (velsatorIvCloudLoginConfirm == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_ll_cloud_login_toolbar;
      CoverToolBarLayout velsatorLlCloudLoginToolbar = rootView.findViewById(id);
      if (velsatorLlCloudLoginToolbar == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_cloud_login_bind_hint;
      TextView velsatorTvCloudLoginBindHint = rootView.findViewById(id);
      if (velsatorTvCloudLoginBindHint == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_cloud_login_code_progress;
      TextView velsatorTvCloudLoginCodeProgress = rootView.findViewById(id);
      if (velsatorTvCloudLoginCodeProgress == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_cloud_login_get_code;
      TextView velsatorTvCloudLoginGetCode = rootView.findViewById(id);
      if (velsatorTvCloudLoginGetCode == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_cloud_login_title;
      TextView velsatorTvCloudLoginTitle = rootView.findViewById(id);
      if (velsatorTvCloudLoginTitle == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_view_cloud_login_code_bg;
      View velsatorViewCloudLoginCodeBg = rootView.findViewById(id);
      if (velsatorViewCloudLoginCodeBg == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_view_cloud_login_email_bg;
      View velsatorViewCloudLoginEmailBg = rootView.findViewById(id);
      if (velsatorViewCloudLoginEmailBg == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_view_cloud_login_phone_bg;
      View velsatorViewCloudLoginPhoneBg = rootView.findViewById(id);
      if (velsatorViewCloudLoginPhoneBg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new VelsatorActivitiyManagementLoginBinding((ConstraintLayout) rootView,
          velsatorEtCloudLoginCode, velsatorEtCloudLoginEmail, velsatorEtCloudLoginPhone,
          velsatorGlEnd, velsatorGlStart, velsatorIvCloudLoginBindImage,
          velsatorIvCloudLoginConfirm, velsatorLlCloudLoginToolbar, velsatorTvCloudLoginBindHint,
          velsatorTvCloudLoginCodeProgress, velsatorTvCloudLoginGetCode,
          velsatorTvCloudLoginTitle, velsatorViewCloudLoginCodeBg, velsatorViewCloudLoginEmailBg,
          velsatorViewCloudLoginPhoneBg);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing email field gives a message ending in id/velsator_et_cloud_login_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
