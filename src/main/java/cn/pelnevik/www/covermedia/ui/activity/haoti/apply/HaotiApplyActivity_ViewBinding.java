/*
 * Assigns the two click targets of HaotiApplyActivity from the layout by id, and clears them again
 * on unbind. findRequiredView fails fast if either view is missing.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.apply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiApplyActivity_ViewBinding implements Unbinder {
  private HaotiApplyActivity target;

  @UiThread
  public HaotiApplyActivity_ViewBinding(HaotiApplyActivity target, View source) {
    this.target = target;

    target.mImgCertification = Utils.findRequiredView(source, R.id.img_haoti_certification, "field 'mImgCertification'");
    target.mImgRegister = Utils.findRequiredView(source, R.id.img_haoti_register, "field 'mImgRegister'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HaotiApplyActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCertification = null;
    target.mImgRegister = null;
  }
}
