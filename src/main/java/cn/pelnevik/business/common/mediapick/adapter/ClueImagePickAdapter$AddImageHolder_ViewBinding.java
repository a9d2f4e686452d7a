/*
 * Binds an AddImageHolder to its item layout, storing the image and delete views in the holder and
 * sending debounced taps on the image to onMediaClick; unbind undoes all of it once.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class ClueImagePickAdapter$AddImageHolder_ViewBinding implements Unbinder {
  private ClueImagePickAdapter.AddImageHolder target;

  private View view;

  public ClueImagePickAdapter$AddImageHolder_ViewBinding(final ClueImagePickAdapter.AddImageHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is absent from source, so the
    // layout must hold both views.
    target.item_media_img = Utils.castView(view = Utils.findRequiredView(source, ViewIds.MEDIA_IMG, "field 'item_media_img' and method 'onMediaClick'"), ViewIds.MEDIA_IMG, "field 'item_media_img'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    target.item_media_del = Utils.findRequiredViewAsType(source, ViewIds.MEDIA_DEL, "field 'item_media_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClueImagePickAdapter.AddImageHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;

    view.setOnClickListener(null);
    view = null;
  }
}
