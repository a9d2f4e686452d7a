/*
 * Binds the act_register layout, rooted at a LinearLayout, to typed fields for its fifteen named
 * views. These are three SecurityEditText inputs, six text views, three dividers, an image, a
 * checkbox and a toolbar. Callers get an instance from inflate or bind; both routes end in bind,
 * which resolves each ID once in a fixed order and throws NullPointerException naming the first ID
 * it cannot find. Once built, the binding only holds references; it attaches no listeners and
 * changes no view state.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so setContentView or addView can use
   * it without a cast.
   */
  private final LinearLayout rootView;

  public final SecurityEditText authCode;

  public final CheckBox checkbox;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView getCode;

  public final TextView hidePwd;

  public final SecurityEditText pass;

  public final TextView pwdFormatInfo;

  public final TextView register;

  public final SecurityEditText tel;

  public final ImageView textDsc;

  public final CoverToolBarLayout toolbar;

  public final TextView userIterms;

  public final TextView userPrivacy;

  /**
   * Private; the only caller is bind, once every lookup has returned a non-null view.
   */
  private ActRegisterBinding(LinearLayout rootView, SecurityEditText authCode, CheckBox checkbox,
                             View divider1, View divider2, View divider3, TextView getCode,
                             TextView hidePwd, SecurityEditText pass, TextView pwdFormatInfo,
                             TextView register, SecurityEditText tel, ImageView textDsc,
                             CoverToolBarLayout toolbar, TextView userIterms, TextView userPrivacy) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.checkbox = checkbox;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.getCode = getCode;
    this.hidePwd = hidePwd;
    this.pass = pass;
    this.pwdFormatInfo = pwdFormatInfo;
    this.register = register;
    this.tel = tel;
    this.textDsc = textDsc;
    this.toolbar = toolbar;
    this.userIterms = userIterms;
    this.userPrivacy = userPrivacy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the top view's layout attributes have no parent
   * to resolve against.
   */
  public static ActRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root to parent only if asked. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, since findViewById searches the root and its
   * descendants. The root itself must be a LinearLayout.
   */
  public static ActRegisterBinding bind(View rootView) {
    // Look up each required view; leave the block on the first one that is missing.
    int id;
    missingId: {
      id = R.id.auth_code;
      SecurityEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      // The same R class as the short form used for the other IDs.
      id = com.bingtuan.android.app.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.hidePwd;
      TextView hidePwd = rootView.findViewById(id);
      if (hidePwd == null) {
        break missingId;
      }

      id = R.id.pass;
      SecurityEditText pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pwd_format_info;
      TextView pwdFormatInfo = rootView.findViewById(id);
      if (pwdFormatInfo == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tel;
      SecurityEditText tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.text_dsc;
      ImageView textDsc = rootView.findViewById(id);
      if (textDsc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_iterms;
      TextView userIterms = rootView.findViewById(id);
      if (userIterms == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      TextView userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the inflated
      // top view is not a LinearLayout.
      return new ActRegisterBinding((LinearLayout) rootView, authCode, checkbox, divider1, divider2,
          divider3, getCode, hidePwd, pass, pwdFormatInfo, register, tel, textDsc, toolbar,
          userIterms, userPrivacy);
    }
    // Example: a layout with every view except user_privacy leaves id equal to R.id.user_privacy.
    // The message then reads "Missing required view with ID: " followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
