/*
 * Binds an audio row holder to its cover image, crop overlay, duration text, title, background and
 * effect view. It also installs two debounced click listeners. Tapping the cover calls
 * holder.onImageClick(), and tapping the content layout calls holder.onGoDetailClick(). Both
 * clicked views are kept in fields so unbind() can detach the listeners after nulling the holder's
 * view fields.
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

public class NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.SingleAudioHolder holder;

  /**
   * Holds the cover image view so unbind() can remove its click listener.
   */
  private View viewImage;

  /**
   * Holds the content layout, which is not on the holder, so unbind() can remove its click
   * listener.
   */
  private View viewLayoutContent;

  public NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding(
      final NewsListRecyclerAdapter.SingleAudioHolder holder, View source) {
    this.holder = holder;

    View view;
    // A single lookup serves both the imageView field and the onImageClick target. If the view is
    // missing, the error message names both.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    // castView checks the already-found view against ImageView, avoiding a second lookup by id.
    holder.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImage = view;
    // The debounce keeps a rapid double tap on the cover from calling onImageClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onImageClick();
      }
    });
    holder.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
    holder.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
    holder.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mAudioTitle'", TextView.class);
    holder.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
    holder.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // The view variable is reused. layout_content is found only as a click target, so it is stored
    // in viewLayoutContent and not on the holder.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onGoDetailClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.SingleAudioHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageView = null;
    holder.imageViewCrop = null;
    holder.mAudioDuration = null;
    holder.mAudioTitle = null;
    holder.itemBg = null;
    holder.viewEffect = null;

    // Both listeners are removed so neither view keeps its anonymous listener, and with it the
    // captured holder, alive.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
  }
}
