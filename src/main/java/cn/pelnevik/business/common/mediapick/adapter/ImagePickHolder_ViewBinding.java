/*
 * Binds the five ImagePickHolder views from the source view by id; each lookup is required and
 * type-checked. unbind nulls those fields so the holder no longer references its views.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

public class ImagePickHolder_ViewBinding implements Unbinder {
  private ImagePickHolder target;

  public ImagePickHolder_ViewBinding(ImagePickHolder target, View source) {
    // Kept so that unbind can reach the holder later; a null target marks the bindings as cleared.
    this.target = target;

    target.item_media_img = Utils.findRequiredViewAsType(source, ViewIds.item_media_img, "field 'item_media_img'", ImageView.class);
    target.item_media_del = Utils.findRequiredViewAsType(source, ViewIds.item_media_del, "field 'item_media_del'", ImageView.class);
    target.item_media_state = Utils.findRequiredViewAsType(source, ViewIds.item_media_state, "field 'item_media_state'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar, "field 'progressBar'", VerticalProgressBar.class);
    target.media_item_gif = Utils.findRequiredViewAsType(source, ViewIds.media_item_gif, "field 'media_item_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePickHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any second unbind call hits the exception above.
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;
    target.item_media_state = null;
    target.progressBar = null;
    target.media_item_gif = null;
  }
}
