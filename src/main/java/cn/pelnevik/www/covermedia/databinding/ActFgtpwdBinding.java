/*
 * Binds the act_fgtpwd layout to a RelativeLayout root holding three SecurityEditText inputs,
 * several text views, a toolbar and three plain divider views. inflate builds the tree and passes
 * its root to bind, which resolves eleven children in a fixed order and returns the binding only
 * when every one is found. The fields are final and set once in the private constructor, so a
 * binding always refers to the tree it was bound from.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActFgtpwdBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SecurityEditText authCode;

  /**
   * The dividers are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView getCode;

  public final TextView hidePwd;

  public final CoverToolBarLayout myToolBar;

  public final SecurityEditText pass;

  public final TextView pwdFormatInfo;

  public final TextView submit;

  public final SecurityEditText tel;

  private ActFgtpwdBinding(RelativeLayout rootView, SecurityEditText authCode, View divider1,
      View divider2, View divider3, TextView getCode, TextView hidePwd,
      CoverToolBarLayout myToolBar, SecurityEditText pass, TextView pwdFormatInfo, TextView submit,
      SecurityEditText tel) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.getCode = getCode;
    this.hidePwd = hidePwd;
    this.myToolBar = myToolBar;
    this.pass = pass;
    this.pwdFormatInfo = pwdFormatInfo;
    this.submit = submit;
    this.tel = tel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActFgtpwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActFgtpwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; addView below does so only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_fgtpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActFgtpwdBinding bind(View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that failed; the first absent view in the order auth_code, divider1, divider2, divider3,
    // getCode, hidePwd, myToolBar, pass, pwd_format_info, submit, tel is the one reported.
    int id;
    missingId: {
      id = R.id.auth_code;
      SecurityEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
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

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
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

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel;
      SecurityEditText tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      // Even when all eleven children are found, a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActFgtpwdBinding((RelativeLayout) rootView, authCode, divider1, divider2, divider3,
          getCode, hidePwd, myToolBar, pass, pwdFormatInfo, submit, tel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
