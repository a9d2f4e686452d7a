/*
 * Builds on BaseContentViewHolder_ViewBinding. super binds the title first, and then this
 * constructor resolves the image as a plain ImageView.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class OneImageHolder_ViewBinding extends BaseContentViewHolder_ViewBinding {
  private OneImageHolder target;

  public OneImageHolder_ViewBinding(OneImageHolder target, View source) {
    // Runs first, so the layout must hold textView_title before the imageView lookup is reached.
    super(target, source);

    // Any ImageView subclass passes this check, unlike BigOneImageHolder's stricter
    // BigSingleImageView check.
    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    OneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
