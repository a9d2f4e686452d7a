/*
 * Binds the reply activity's views to its fields and wires its submit button to the activity's
 * onSubmit through a debouncing click listener. Each view is looked up in the source view and cast
 * to the field's type, so the constructor must run before the activity uses those fields. unbind
 * clears every bound field, detaches the submit listener and works only once: a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.module.velsator.management.reply;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public class VelsaTorManagementReplyActivity_ViewBinding implements Unbinder {
  private VelsaTorManagementReplyActivity target;

  /**
   * Kept so unbind can remove the submit listener after the btn_submit field on the activity has
   * been cleared.
   */
  private View submitButton;

  public VelsaTorManagementReplyActivity_ViewBinding(final VelsaTorManagementReplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, CloudhelpIdRes.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
    target.editNewsClue = Utils.findRequiredViewAsType(source, CloudhelpIdRes.editNewsClue, "field 'editNewsClue'", EmotionEditText.class);
    target.txtContentSize = Utils.findRequiredViewAsType(source, CloudhelpIdRes.txtContentSize, "field 'txtContentSize'", AppCompatTextView.class);
    target.imagePickView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.imagePickView, "field 'imagePickView'", ClueImagePickView.class);
    target.videoPickView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.videoPickView, "field 'videoPickView'", ClueImagePickView.class);
    target.editLinkUrl = Utils.findRequiredViewAsType(source, CloudhelpIdRes.editLinkUrl, "field 'editLinkUrl'", EmotionEditText.class);
    target.editLinkExplain = Utils.findRequiredViewAsType(source, CloudhelpIdRes.editLinkExplain, "field 'editLinkExplain'", EmotionEditText.class);
    target.txtLinkExplainSize = Utils.findRequiredViewAsType(source, CloudhelpIdRes.txtLinkExplainSize, "field 'txtLinkExplainSize'", AppCompatTextView.class);
    // Looked up once as a plain View, then cast on the next line, so the same view fills
    // btn_submit and receives the click listener.
    view = Utils.findRequiredView(source, CloudhelpIdRes.btnSubmit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, CloudhelpIdRes.btnSubmit, "field 'btn_submit'", TextView.class);
    submitButton = view;
    // The debouncing listener filters rapid repeat taps before onSubmit is reached, and it keeps
    // the activity reachable through the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes any later unbind fail the null check.
    VelsaTorManagementReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editNewsClue = null;
    target.txtContentSize = null;
    target.imagePickView = null;
    target.videoPickView = null;
    target.editLinkUrl = null;
    target.editLinkExplain = null;
    target.txtLinkExplainSize = null;
    target.btn_submit = null;

    // Removing the listener drops the button's path back to the activity held by the anonymous
    // listener.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
