/*
 * Wires the submit fragment's views and five click handlers to the inflated layout: submit, edit
 * cover, retry overlay, back and save draft. Each click goes through a debouncing listener. This
 * binding implements Unbinder directly and binds only this class's fields; it makes no superclass
 * binding call. unbind may run only once: it nulls the fragment's view fields, detaches every
 * stored listener and drops the stored views.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishImageNewsSubmitFragment_ViewBinding implements Unbinder {
  private PublishImageNewsSubmitFragment target;

  private View viewSubmit;

  private View viewEditCover;

  private View viewHintBackground;

  private View viewBack;

  private View viewSaveStash;

  public PublishImageNewsSubmitFragment_ViewBinding(final PublishImageNewsSubmitFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time with the quoted description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_image_news_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.tv_image_news_submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_cover, "field 'editCover' and method 'onEditCoverClick'");
    target.editCover = Utils.castView(view, R.id.edit_cover, "field 'editCover'", ImageView.class);
    viewEditCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCoverClick();
      }
    });
    // The overlay is stored as a plain View with no cast, since the fragment only toggles its
    // visibility and enabled state. Its listener reaches onRetryUploadClick only while
    // updateUploadHint has left it enabled.
    view = Utils.findRequiredView(source, R.id.hint_background, "field 'hintBackground' and method 'onRetryUploadClick'");
    target.hintBackground = view;
    viewHintBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryUploadClick();
      }
    });
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    // This progress id comes from the record library's R class, not the app's, so that library's
    // layout id must exist in the inflated view.
    target.progressBar = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The back and save-draft views are only needed for their listeners and get no fragment field;
    // they are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_image_news_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_stash, "method 'onSaveStashClick'");
    viewSaveStash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveStashClick();
      }
    });
  }

  @Override
  public void unbind() {
    PublishImageNewsSubmitFragment target = this.target;
    // The target is set to null just below, so a second unbind call throws here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.cover = null;
    target.editCover = null;
    target.hintBackground = null;
    target.hintText = null;
    target.progressBar = null;

    // Each listener is removed before the reference is dropped, so detached views no longer call
    // into the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewEditCover.setOnClickListener(null);
    viewEditCover = null;
    viewHintBackground.setOnClickListener(null);
    viewHintBackground = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveStash.setOnClickListener(null);
    viewSaveStash = null;
  }
}
