/*
 * Looks up this activity's views by ID after the base bindings, sets the feedback button's click
 * to call goFeedback through a debouncing listener, and undoes all of it in unbind. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time with the field named in the
 * message.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class NewActiveContainerActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private NewActiveContainerActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own field has been
   * cleared.
   */
  private View viewGoFeedbackBtn;

  public NewActiveContainerActivity_ViewBinding(final NewActiveContainerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", CoverToolBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_feedback_btn, "field 'mGoFeedbackBtn' and method 'goFeedback'");
    target.mGoFeedbackBtn = Utils.castView(view, R.id.go_feedback_btn, "field 'mGoFeedbackBtn'", ViewGroup.class);
    viewGoFeedbackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedback();
      }
    });
    target.mFeedbackRedPoint = Utils.findRequiredViewAsType(source, R.id.feedback_red_point, "field 'mFeedbackRedPoint'", ImageView.class);
    target.mFullLayout = Utils.findRequiredViewAsType(source, R.id.full_layout, "field 'mFullLayout'", ViewGroup.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewActiveContainerActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.mGoFeedbackBtn = null;
    target.mFeedbackRedPoint = null;
    target.mFullLayout = null;
    target.mFrameLayout = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // click callback.
    viewGoFeedbackBtn.setOnClickListener(null);
    viewGoFeedbackBtn = null;

    // The base bindings are cleared last, the reverse of the order in the constructor.
    super.unbind();
  }
}
