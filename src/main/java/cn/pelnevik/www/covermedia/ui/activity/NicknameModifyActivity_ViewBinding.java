/*
 * Connects a NicknameModifyActivity to its layout. It fills the hint text, nickname field and
 * toolbar fields, and sends debounced clicks on the complete button to complete(). unbind() clears
 * those fields and the listener, and it throws if called a second time.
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

public class NicknameModifyActivity_ViewBinding implements Unbinder {
  private NicknameModifyActivity target;

  private View completeButtonView;

  public NicknameModifyActivity_ViewBinding(final NicknameModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or its view has another
    // type, so layout errors surface when binding.
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'et_nickname'", EditText.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    // Only a plain View is needed here, because the button is used as a click target and not
    // stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "method 'complete'");
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    NicknameModifyActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind() fail fast instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_text = null;
    target.et_nickname = null;
    target.myToolBarLayout = null;

    // Removing the listener drops its captured reference to the activity; the view itself is kept
    // only for this purpose.
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
