/*
 * Binds the audio-news submit screen's views and click handlers onto its fragment, on top of the
 * rich-editor binding it extends. The constructor first lets the superclass bind the shared editor
 * and toolbar. It then finds each required view, casts it where the fragment field is typed,
 * stores it, and attaches a debounced listener that forwards to a fragment method. unbind undoes
 * this in reverse: it clears this class's fields and listeners, then hands over to the superclass.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishAudioNewsSubmitFragment_ViewBinding extends PublishBaseRichEditorFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which nulls it so that a second unbind call throws.
   */
  private PublishAudioNewsSubmitFragment target18;

  /**
   * Kept only so unbind can detach the listener later; the other View fields below serve the same
   * purpose.
   */
  private View submitView;

  private View coverView;

  private View changeCoverView;

  private View changeAudioView;

  private View hintBackgroundView;

  private View cancelView;

  public PublishAudioNewsSubmitFragment_ViewBinding(final PublishAudioNewsSubmitFragment fragment,
      View source) {
    super(fragment, source);
    target18 = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_image_news_submit, "field 'submit' and method 'onSubmitClick'");
    fragment.submit = Utils.castView(view, R.id.tv_image_news_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onSubmitClick();
      }
    });
    // Clicking the cover image calls onPreviewVideoClick, not a cover-specific handler.
    view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onPreviewVideoClick'");
    fragment.cover = Utils.castView(view, R.id.cover, "field 'cover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onPreviewVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_cover, "field 'changeCover' and method 'onChangeCoverClick'");
    fragment.changeCover = Utils.castView(view, R.id.change_cover, "field 'changeCover'", ImageView.class);
    changeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onChangeCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_audio, "field 'changeAudio' and method 'onChangeAudioClick'");
    fragment.changeAudio = Utils.castView(view, R.id.change_audio, "field 'changeAudio'", ImageView.class);
    changeAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onChangeAudioClick();
      }
    });
    // The whole hint background acts as the retry target; its field is a plain View, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.hint_background, "field 'hintBackground' and method 'onRetryUploadClick'");
    fragment.hintBackground = view;
    hintBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onRetryUploadClick();
      }
    });
    fragment.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    // This id comes from the record library's R class, so the layout must contain a view with that
    // library id or the lookup throws IllegalStateException.
    fragment.progressBar = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.progress, "field 'progressBar'", ProgressBar.class);
    fragment.mTitle = Utils.findRequiredViewAsType(source, R.id.et_image_news_title, "field 'mTitle'", EditText.class);
    // The cancel button gets a listener but no fragment field, so cancelView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.tv_image_news_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    PublishAudioNewsSubmitFragment target = target18;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target18 = null;

    target.submit = null;
    target.cover = null;
    target.changeCover = null;
    target.changeAudio = null;
    target.hintBackground = null;
    target.hintText = null;
    target.progressBar = null;
    target.mTitle = null;

    submitView.setOnClickListener(null);
    submitView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    changeCoverView.setOnClickListener(null);
    changeCoverView = null;
    changeAudioView.setOnClickListener(null);
    changeAudioView = null;
    hintBackgroundView.setOnClickListener(null);
    hintBackgroundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Runs last so the superclass clears the shared editor bindings after this class has released
    // its own; without it the base listeners would stay attached.
    super.unbind();
  }
}
