/*
 * Resolves the imageView view as a BigSingleImageView for PlistaHolder; unbind checks the held
 * target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class PlistaHolder_ViewBinding implements Unbinder {
  private PlistaHolder target;

  public PlistaHolder_ViewBinding(PlistaHolder target, View source) {
    // Unlike BigOneImageHolder_ViewBinding, this class extends no base binding, so no title view
    // is required here.
    BigSingleImageView imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    PlistaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
