/*
 * Butter Knife–style binder for ImagePickAdapter.ImageHolder: the constructor looks up the
 * required item_media_img ImageView inside the source view, and unbind first checks whether the
 * bindings have already been cleared.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class ImagePickAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ImagePickAdapter.ImageHolder target;

  public ImagePickAdapter$ImageHolder_ViewBinding(ImagePickAdapter.ImageHolder target, View source) {
    // findRequiredViewAsType throws if the source has no view with this id or that view is not an
    // ImageView; the quoted field name is only used in that error message.
    ImageView itemMediaImg = Utils.findRequiredViewAsType(source, ViewIds.item_media_img, "field 'item_media_img'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
