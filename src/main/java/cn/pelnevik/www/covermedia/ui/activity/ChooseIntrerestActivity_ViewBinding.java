/*
 * Butter Knife binding for ChooseIntrerestActivity. The constructor looks up the tag container and
 * the submit button, and attaches debounced click listeners that call setInterestToServer,
 * getInterestFromServer and back. Each clickable view is kept in a field so that unbind can detach
 * its listener, and unbind also sets the activity's view fields to null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class ChooseIntrerestActivity_ViewBinding implements Unbinder {
  private ChooseIntrerestActivity target;

  private View viewSubmitInterest;
  private View viewChangeInterest;
  private View viewBack;

  public ChooseIntrerestActivity_ViewBinding(final ChooseIntrerestActivity target, View source) {
    this.target = target;

    View view;
    // The container id comes from the record library's R class while the button ids use the app's
    // R, matching the ids in the activity's @BindView and @OnClick annotations.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // The submit view is looked up once and used both as the mSubmitBtn field, after a checked
    // cast to TextView, and as a click target.
    view = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.submit_interest_btn, "field 'mSubmitBtn' and method 'setInterestToServer'");
    target.mSubmitBtn = Utils.castView(view, com.bingtuan.android.app.R.id.submit_interest_btn, "field 'mSubmitBtn'", TextView.class);
    viewSubmitInterest = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not fire
    // setInterestToServer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInterestToServer();
      }
    });
    view = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.change_interest_btn, "method 'getInterestFromServer'");
    viewChangeInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInterestFromServer();
      }
    });
    view = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.back_btn, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIntrerestActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSubmitBtn = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    viewSubmitInterest.setOnClickListener(null);
    viewSubmitInterest = null;
    viewChangeInterest.setOnClickListener(null);
    viewChangeInterest = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
