/*
 * Looks up the required size label for a MediaSizeHolder and clears it in unbind. A second unbind
 * throws, because target is null by then.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.ResourceIds;

public class MediaSizeHolder_ViewBinding implements Unbinder {
  private MediaSizeHolder target;

  public MediaSizeHolder_ViewBinding(MediaSizeHolder target, View source) {
    this.target = target;

    target.media_item_size = Utils.findRequiredViewAsType(source, ResourceIds.media_item_size, "field 'media_item_size'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaSizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media_item_size = null;
  }
}
