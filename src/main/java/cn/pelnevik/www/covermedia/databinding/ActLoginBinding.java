/*
 * Wraps the act_login layout in an object that holds a final, typed reference to each of its
 * seventeen named views and to the FrameLayout at its top. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated tree
 * to bind directly. bind resolves every view by ID once, so code using the binding reads fields
 * instead of repeating lookups. If the layout lacks any of those views, bind fails at once with
 * the missing ID's resource name. The private constructor sets all references, and they never
 * change afterwards.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed through getRoot, so callers get it
   * as a FrameLayout without a cast.
   */
  private final FrameLayout rootView;

  public final CheckBox checkbox;

  public final RelativeLayout content;

  public final View divider1;

  public final View divider2;

  public final TextView forgetPassword;

  public final TextView login;

  public final CoverToolBarLayout loginLayout;

  public final SecurityEditText pass;

  public final ImageButton qq;

  public final RelativeLayout rootLayout;

  public final SecurityEditText tel;

  public final ImageView textDsc;

  public final View thridLoginDsc;

  public final TextView userIterms;

  public final TextView userPrivacy;

  public final ImageButton wechat;

  public final ImageButton weibo;

  /**
   * Private, so instances come only from bind, which passes it only non-null views.
   */
  private ActLoginBinding(FrameLayout rootView, CheckBox checkbox, RelativeLayout content,
                          View divider1, View divider2, TextView forgetPassword, TextView login,
                          CoverToolBarLayout loginLayout, SecurityEditText pass, ImageButton qq,
                          RelativeLayout rootLayout, SecurityEditText tel, ImageView textDsc,
                          View thridLoginDsc, TextView userIterms, TextView userPrivacy,
                          ImageButton wechat, ImageButton weibo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.loginLayout = loginLayout;
    this.pass = pass;
    this.qq = qq;
    this.rootLayout = rootLayout;
    this.tel = tel;
    this.textDsc = textDsc;
    this.thridLoginDsc = thridLoginDsc;
    this.userIterms = userIterms;
    this.userPrivacy = userPrivacy;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the top view's layout_ attributes have no parent
   * to resolve against.
   */
  public static ActLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent, if given, only
    // supplies layout params here, and the view is attached explicitly in the next step.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.act_login, parent, false);
    if (attachToParent) {
      // A parent must be given when attachToParent is true; with a null parent this call throws
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. findViewById searches the root and all its
   * descendants, and the root must be a FrameLayout for the final cast to succeed.
   */
  public static ActLoginBinding bind(View rootView) {
    // Look up each required view; leave the block on the first one that is missing.
    int id;
    // The labeled block lets each failed check jump past the constructor to the error path at the
    // end. id is written before every lookup, so on exit it always holds the ID that was not
    // found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The fully qualified R here and the imported R used above are the same class, so both
      // spellings resolve to the same IDs.
      id = com.bingtuan.android.app.R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.login_layout;
      CoverToolBarLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.pass;
      SecurityEditText pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.qq;
      ImageButton qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.tel;
      SecurityEditText tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.text_dsc;
      ImageView textDsc = rootView.findViewById(id);
      if (textDsc == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.thrid_login_dsc;
      View thridLoginDsc = rootView.findViewById(id);
      if (thridLoginDsc == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.user_iterms;
      TextView userIterms = rootView.findViewById(id);
      if (userIterms == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.user_privacy;
      TextView userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.wechat;
      ImageButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.weibo;
      ImageButton weibo = rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new ActLoginBinding((FrameLayout) rootView, checkbox, content, divider1, divider2,
          forgetPassword, login, loginLayout, pass, qq, rootLayout, tel, textDsc, thridLoginDsc,
          userIterms, userPrivacy, wechat, weibo);
    }
    // Example: if checkbox is found but content is not, id still holds R.id.content.
    // getResourceName then gives a name of the form package:id/content, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time rather than at some later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
