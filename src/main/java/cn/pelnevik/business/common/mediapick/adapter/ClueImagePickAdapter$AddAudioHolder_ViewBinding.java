/*
 * Binds an AddAudioHolder's views in two layers: the superclass first fills the image and delete
 * fields declared on AddImageHolder, then this constructor fills the same-named fields
 * AddAudioHolder hides them with, and unbind clears this layer before the superclass's.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class ClueImagePickAdapter$AddAudioHolder_ViewBinding extends ClueImagePickAdapter$AddImageHolder_ViewBinding {
  private ClueImagePickAdapter.AddAudioHolder target;

  private View view2;

  public ClueImagePickAdapter$AddAudioHolder_ViewBinding(final ClueImagePickAdapter.AddAudioHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.item_media_img = Utils.castView(view = Utils.findRequiredView(source, ViewIds.MEDIA_IMG, "field 'item_media_img' and method 'onMediaClick'"), ViewIds.MEDIA_IMG, "field 'item_media_img'", ImageView.class);
    view2 = view;
    // Replaces the listener the superclass put on this same view; the overriding onMediaClick runs
    // either way.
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
    ClueImagePickAdapter.AddAudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;

    view2.setOnClickListener(null);
    view2 = null;

    // Clears the hidden AddImageHolder fields and the same view's listener; this class's own
    // target check already throws on a second call.
    super.unbind();
  }
}
