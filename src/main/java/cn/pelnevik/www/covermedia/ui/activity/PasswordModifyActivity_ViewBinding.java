/*
 * Connects a PasswordModifyActivity to its layout. It fills the three password fields, the
 * complete button and the toolbar, and sends debounced button clicks to updatePassword(). unbind()
 * nulls those fields and removes the listener, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  private View completeButtonView;

  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view is
    // not an EditText.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.editText_oldPassword, "field 'etOldPassword'", EditText.class);
    target.ettNewPassword = Utils.findRequiredViewAsType(source, R.id.editText_newPassword, "field 'ettNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editText_confirmPassword, "field 'etConfirmPassword'", EditText.class);
    // The complete button is both a field and a click target, so it is looked up once as a View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'completeBtn' and method 'updatePassword'");
    // castView throws with the field name if the view is not a TextView, so the field and the
    // listener always refer to the same view.
    target.completeBtn = Utils.castView(view, R.id.buttonComplete, "field 'completeBtn'", TextView.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatePassword();
      }
    });
    // The toolbar is bound after the listener; the order has no effect because all lookups finish
    // before the constructor returns.
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    PasswordModifyActivity target = this.target;
    // target is cleared first, so a repeated unbind() fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.ettNewPassword = null;
    target.etConfirmPassword = null;
    target.completeBtn = null;
    target.myToolBarLayout = null;

    // Removing the listener releases its reference to the activity; completeButtonView is kept
    // only for this step.
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
