/*
 * Stores HaotiPasswordModifyActivity's views in its fields and sends clicks on the complete button
 * to updatePassword. unbind sets those fields to null, removes the click listener and rejects a
 * second call.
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

public class HaotiPasswordModifyActivity_ViewBinding implements Unbinder {
  private HaotiPasswordModifyActivity target;

  private View completeView;

  public HaotiPasswordModifyActivity_ViewBinding(HaotiPasswordModifyActivity target,
      View source) {
    this.target = target;

    target.ettNewPassword = Utils.findRequiredViewAsType(source, R.id.editText_newPassword, "field 'ettNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editText_confirmPassword, "field 'etConfirmPassword'", EditText.class);
    // One lookup serves both the completeBtn field and the click binding. The view is kept in
    // completeView so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'completeBtn' and method 'updatePassword'");
    target.completeBtn = Utils.castView(view, R.id.buttonComplete, "field 'completeBtn'", TextView.class);
    completeView = view;
    // ButterKnife's debouncing listener ignores more clicks until the current one has been
    // handled, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
    target.submitWarn = Utils.findRequiredViewAsType(source, R.id.submit_warn, "field 'submitWarn'", TextView.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    HaotiPasswordModifyActivity target = this.target;
    // target is set to null on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ettNewPassword = null;
    target.etConfirmPassword = null;
    target.completeBtn = null;
    target.submitWarn = null;
    target.myToolBarLayout = null;

    // Removing the listener drops the click listener's reference to the activity.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
