/*
 * Wires the edit fragment's title field and its next and cancel buttons to the inflated layout,
 * after the base editor binding has bound its own views. Each click goes through a debouncing
 * listener to onNextClick or onCancelClick. unbind must run at most once: it clears this class's
 * fields and listeners first, then lets the base binding clean up.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishImageNewsEditFragment_ViewBinding extends  PublishBaseRichEditorFragment_ViewBinding {
  private PublishImageNewsEditFragment target;

  private View viewNext;

  private View viewCancel;

  public PublishImageNewsEditFragment_ViewBinding(PublishImageNewsEditFragment target,
      View source) {
    // The base binding runs first, so inherited views are bound before this class's own fields are
    // filled.
    super(target, source);
    this.target = target;

    View view;
    // A required lookup: it fails at bind time with the quoted description if the layout lacks
    // this id, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_image_news_next, "field 'mNext' and method 'onNextClick'");
    target.mNext = Utils.castView(view, R.id.tv_image_news_next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.et_image_news_title, "field 'mTitle'", EditText.class);
    // The cancel view is only needed for its listener, so no field on the fragment receives it;
    // viewCancel keeps it here so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_image_news_cancel, "method 'onCancelClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    PublishImageNewsEditFragment target = this.target;
    // The target is set to null just below, so a second unbind call fails here instead of
    // dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNext = null;
    target.mTitle = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // Called last, so the base binding is released only after this subclass has dropped its own
    // references.
    super.unbind();
  }
}
