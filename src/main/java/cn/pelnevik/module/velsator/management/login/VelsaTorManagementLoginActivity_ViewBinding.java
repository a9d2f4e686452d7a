/*
 * Wires the login activity's views and click handlers from a source view, then clears them again
 * on unbind. The constructor looks up each required view by id, stores it in the activity's
 * fields, and attaches debounced click listeners that forward to the activity's onViewClick or
 * onBindHaotiClick. It keeps its own references to the three clickable views so that unbind can
 * detach their listeners. Unbind may run only once per instance.
 */
package cn.pelnevik.module.velsator.management.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public class VelsaTorManagementLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VelsaTorManagementLoginActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for loginView and
   * bindHaotiView.
   */
  private View getPhoneCodeView;

  private View loginView;

  private View bindHaotiView;

  public VelsaTorManagementLoginActivity_ViewBinding(final VelsaTorManagementLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, CloudhelpIdRes.toolBarLayout, "field 'toolbar'", CoverToolBarLayout.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, CloudhelpIdRes.input_phone, "field 'inputPhone'", EditText.class);
    // One view serves as both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, CloudhelpIdRes.get_phone_code, "field 'getPhoneCode' and method 'onViewClick'");
    target.getPhoneCode = Utils.castView(view, CloudhelpIdRes.get_phone_code, "field 'getPhoneCode'", TextView.class);
    getPhoneCodeView = view;
    // The phone-code and login views share onViewClick, so the handler must tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.phoneCodeProgress = Utils.findRequiredViewAsType(source, CloudhelpIdRes.code_progress, "field 'phoneCodeProgress'", TextView.class);
    target.phoneBg = Utils.findRequiredView(source, CloudhelpIdRes.phone_bg, "field 'phoneBg'");
    target.inputEmail = Utils.findRequiredViewAsType(source, CloudhelpIdRes.input_user_email, "field 'inputEmail'", EditText.class);
    target.emailBg = Utils.findRequiredView(source, CloudhelpIdRes.user_email_bg, "field 'emailBg'");
    target.inputCode = Utils.findRequiredViewAsType(source, CloudhelpIdRes.input_code, "field 'inputCode'", EditText.class);
    target.codeBg = Utils.findRequiredView(source, CloudhelpIdRes.user_code_bg, "field 'codeBg'");
    view = Utils.findRequiredView(source, CloudhelpIdRes.login, "field 'login' and method 'onViewClick'");
    target.login = Utils.castView(view, CloudhelpIdRes.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This view has no field, only a handler, and its callback takes no argument.
    view = Utils.findRequiredView(source, CloudhelpIdRes.bind_haoti, "method 'onBindHaotiClick'");
    bindHaotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindHaotiClick();
      }
    });
  }

  @Override
  public void unbind() {
    VelsaTorManagementLoginActivity target = this.target;
    // The target is read and cleared before any other work, so a repeated call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputPhone = null;
    target.getPhoneCode = null;
    target.phoneCodeProgress = null;
    target.phoneBg = null;
    target.inputEmail = null;
    target.emailBg = null;
    target.inputCode = null;
    target.codeBg = null;
    target.login = null;

    // The anonymous listeners capture the target, so removing them stops these views from holding
    // the activity.
    getPhoneCodeView.setOnClickListener(null);
    getPhoneCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    bindHaotiView.setOnClickListener(null);
    bindHaotiView = null;
  }
}
