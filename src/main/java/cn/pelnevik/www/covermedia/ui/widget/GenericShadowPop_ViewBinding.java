/*
 * Fills GenericShadowPop's two bound view fields by looking up their ids in the inflated layout,
 * and clears them again in unbind.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GenericShadowPop_ViewBinding implements Unbinder {
  private GenericShadowPop target;

  public GenericShadowPop_ViewBinding(GenericShadowPop target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericShadowPop target = this.target;
    // target is nulled on the first call, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mCancel = null;
  }
}
