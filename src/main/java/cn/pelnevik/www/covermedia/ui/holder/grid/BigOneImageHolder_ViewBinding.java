/*
 * Builds on the base content binding. super resolves the title first, and then this constructor
 * resolves the image as a BigSingleImageView.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class BigOneImageHolder_ViewBinding extends BaseContentViewHolder_ViewBinding {
  /**
   * This field belongs to this class alone and is separate from the superclass's private target.
   */
  private BigOneImageHolder target;

  public BigOneImageHolder_ViewBinding(BigOneImageHolder target, View source) {
    // Runs first, so a layout missing the title view fails before the image lookup is tried.
    super(target, source);

    // Same imageView id as OneImageHolder, but here the view must be a BigSingleImageView or the
    // lookup throws.
    BigSingleImageView imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    BigOneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
