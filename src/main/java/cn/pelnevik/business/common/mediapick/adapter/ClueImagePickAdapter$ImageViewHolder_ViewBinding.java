/*
 * Binds an ImageViewHolder to its item layout: the image, delete button and state text each get a
 * debounced click listener calling onMediaClick, onMediaDeleteClick and uploadFile, while the
 * progress bar is only stored. Each clickable view is kept in its own field so unbind can remove
 * exactly those listeners after nulling the holder's fields.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

public class ClueImagePickAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ClueImagePickAdapter.ImageViewHolder target;

  private View view;

  private View view2;

  private View view3;

  public ClueImagePickAdapter$ImageViewHolder_ViewBinding(final ClueImagePickAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // The local view is reused for every lookup, so each field below must copy it before the next
    // lookup overwrites it.
    View view;
    target.item_media_img = Utils.castView(view = Utils.findRequiredView(source, ViewIds.MEDIA_IMG, "field 'item_media_img' and method 'onMediaClick'"), ViewIds.MEDIA_IMG, "field 'item_media_img'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    target.item_media_del = Utils.castView(view = Utils.findRequiredView(source, ViewIds.MEDIA_DEL, "field 'item_media_del' and method 'onMediaDeleteClick'"), ViewIds.MEDIA_DEL, "field 'item_media_del'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaDeleteClick();
      }
    });
    // Tapping the state text retries a failed upload or opens the preview, as uploadFile decides
    // from the entity state.
    target.item_media_state = Utils.castView(view = Utils.findRequiredView(source, ViewIds.MEDIA_STATE, "field 'item_media_state' and method 'uploadFile'"), ViewIds.MEDIA_STATE, "field 'item_media_state'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFile();
      }
    });
    // The progress bar takes no clicks, so no view is kept for it.
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.PROGRESS_BAR, "field 'progressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    ClueImagePickAdapter.ImageViewHolder target = this.target;
    // Throws when unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;
    target.item_media_state = null;
    target.progressBar = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
