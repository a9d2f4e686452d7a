/*
 * Finds the views of this activity in the root view, stores them on the activity, and wires the
 * unbind_btn view to activity.submit() through a debouncing click listener. The button is also
 * kept in submitView so that unbind can detach its listener. Unbind clears the activity fields and
 * the listener, and a second call throws.
 */
package cn.pelnevik.www.covermedia.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public final class UnbindHaotiActivity_ViewBinding implements Unbinder {
  private UnbindHaotiActivity activity;

  private View submitView;

  public UnbindHaotiActivity_ViewBinding(UnbindHaotiActivity activity, View view) {
    this.activity = activity;

    activity.noteTv = Utils.findOptionalViewAsType(view, R.id.unbind_note_tv, "field 'noteTv'", TextView.class);
    // This is a required lookup: a layout without unbind_btn fails here, unlike the optional
    // lookups around it.
    submitView = Utils.findRequiredView(view, R.id.unbind_btn, "method 'submit'");
    activity.btnUnbind = Utils.castView(submitView, R.id.unbind_btn, "field 'btnUnbind'", TextView.class);
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks does not call
    // submit several times.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.submit();
      }
    });
    activity.verfifyLayout = Utils.findOptionalViewAsType(view, R.id.phone_verify_layout, "field 'verfifyLayout'", ViewGroup.class);
    activity.authCodeEt = Utils.findOptionalViewAsType(view, R.id.auth_code, "field 'authCodeEt'", EditText.class);
    activity.mGetCode = Utils.findOptionalViewAsType(view, R.id.getCode, "field 'mGetCode'", TextView.class);
  }

  @Override
  public void unbind() {
    UnbindHaotiActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.noteTv = null;
    activity.btnUnbind = null;
    activity.verfifyLayout = null;
    activity.authCodeEt = null;
    activity.mGetCode = null;

    // The button still refers to the listener, which refers to the activity, so the listener is
    // removed here along with the fields.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
