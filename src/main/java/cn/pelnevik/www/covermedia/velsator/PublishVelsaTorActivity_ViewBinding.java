/*
 * Looks up each view by id and assigns it into the activity's fields, and routes clicks on the
 * back button to onBack. unbind is meant to be called once; it releases the target, the fields and
 * the listener.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Binds the views and the back click for PublishVelsaTorActivity; unbind clears them again.
 */
public class PublishVelsaTorActivity_ViewBinding implements Unbinder {
  private PublishVelsaTorActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View backView;

  public PublishVelsaTorActivity_ViewBinding(final PublishVelsaTorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all six views.
    target.mEditStep = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_step_edit, "field 'mEditStep'", ImageView.class);
    target.mChooseStep = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_step_choose, "field 'mChooseStep'", ImageView.class);
    target.mSubmitStep = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_step_submit, "field 'mSubmitStep'", ImageView.class);
    target.mEditNext = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_next_1, "field 'mEditNext'", ImageView.class);
    target.mChooseNext = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_next_2, "field 'mChooseNext'", ImageView.class);
    target.mStepGroup = Utils.findRequiredViewAsType(source, R.id.group_cloud_help_step, "field 'mStepGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has
    // finished, so rapid taps cannot call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PublishVelsaTorActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditStep = null;
    target.mChooseStep = null;
    target.mSubmitStep = null;
    target.mEditNext = null;
    target.mChooseNext = null;
    target.mStepGroup = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
