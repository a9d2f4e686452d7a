/*
 * Binds the activity_phone_bind layout: a RelativeLayout root holding two SecurityEditText fields,
 * tel and auth_code, two divider Views, getCode and submit TextViews, and a CoverToolBarLayout.
 * inflate inflates the layout detached, adds the root to the parent only when attachToParent is
 * true, and then calls bind. bind resolves all seven children in a fixed order and constructs the
 * holder only after every lookup returns non-null. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SecurityEditText authCode;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SecurityEditText tel;

  private ActivityPhoneBindBinding(@NonNull RelativeLayout rootView,
      @NonNull SecurityEditText authCode, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView getCode, @NonNull CoverToolBarLayout myToolBar, @NonNull TextView submit,
      @NonNull SecurityEditText tel) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.getCode = getCode;
    this.myToolBar = myToolBar;
    this.submit = submit;
    this.tel = tel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The order is auth_code, divider1, divider2, getCode, myToolBar, submit, tel, so if tel and
    // auth_code are both missing the message names auth_code.
    missingId: {
      id = R.id.auth_code;
      SecurityEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      // The dividers are plain Views; only their presence is checked.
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

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException rather than the missing-view message.
      return new ActivityPhoneBindBinding((RelativeLayout) rootView, authCode, divider1, divider2,
          getCode, myToolBar, submit, tel);
    }
    // id still holds the ID whose lookup broke out, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
