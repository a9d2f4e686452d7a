/*
 * Extends the content-row binding with the image, crop overlay and duration views of a one-image
 * audio row, and wires two click targets to the holder's handlers. The superclass constructor runs
 * first, so the shared title and background fields are bound before these. unbind clears this
 * class's fields and listeners, then delegates to the superclass to clear the shared ones.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.bingtuan.android.app.R;

public class AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding extends AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  /**
   * Shadows the superclass's private target, so each level checks and clears its own reference.
   */
  private AudioCenterRecyclerAdapter.OneImageHolder target;

  /**
   * The clicked views are kept so unbind can detach their listeners. layout_content is only a
   * click target and has no field on the holder.
   */
  private View viewImageView;

  private View viewLayoutContent;

  public AudioCenterRecyclerAdapter$OneImageHolder_ViewBinding(
      AudioCenterRecyclerAdapter.OneImageHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // Taps pass through ButterKnife's debouncing listener, which drops rapid repeats, before
    // reaching onImageClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoDetailClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.OneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioDuration = null;

    // Listeners are detached before the superclass unbind, while these view references are still
    // set.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;

    super.unbind();
  }
}
