/*
 * Finds the item image as the ImageNormal widget for EventHolder; unbind checks the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;

import com.bingtuan.android.app.R;

public class EventHolder_ViewBinding implements Unbinder {
  private EventHolder target;

  public EventHolder_ViewBinding(EventHolder target, View source) {
    // The id is R.id.image while the description says mImageView, so failure messages cite
    // mImageView and not the id's name.
    ImageNormal imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageNormal.class);
    throw null;
  }

  @Override
  public void unbind() {
    EventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
