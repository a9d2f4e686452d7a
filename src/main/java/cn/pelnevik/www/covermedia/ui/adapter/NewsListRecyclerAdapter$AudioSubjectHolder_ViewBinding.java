/*
 * Wires an audio-subject list item to its holder. The constructor finds each required child view
 * by id and stores it on the holder. It also attaches debounced click listeners to the image and
 * to the content layout, and both call the holder's onImageClick. The two clicked views are kept
 * in fields so that unbind can detach their listeners after it clears the holder's view
 * references. unbind works once; a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.AudioSubjectHolder target;

  /**
   * Kept only so unbind can remove the listener set on the image view.
   */
  private View imageClickView;

  private View layoutContentView;

  public NewsListRecyclerAdapter$AudioSubjectHolder_ViewBinding(
      final NewsListRecyclerAdapter.AudioSubjectHolder target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance can be cast into the holder field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageClickView = view;
    // The debounced listener drops rapid repeat taps. The holder is captured as a final parameter
    // so the anonymous class can call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    target.mAudioPlayCount = Utils.findRequiredViewAsType(source, R.id.audio_play_count, "field 'mAudioPlayCount'", TextView.class);
    target.mLastAudio = Utils.findRequiredViewAsType(source, R.id.textView_last_audio, "field 'mLastAudio'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // layout_content is looked up only for its click and is not stored on the holder, so a tap
    // anywhere in the content area acts like a tap on the image.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onImageClick'");
    layoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.AudioSubjectHolder target = this.target;
    // Copying target to a local and nulling the field first means a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewCrop = null;
    target.mAudioPlayCount = null;
    target.mLastAudio = null;
    target.textViewTitle = null;
    target.itemBg = null;
    target.viewEffect = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the holder.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
  }
}
