/*
 * Shows a full-width dialog pinned to the bottom of the screen with save-stash, give-up and cancel
 * actions. Each click method builds a join point from static parts prepared in the class
 * initializer and hands it to SingleClickAspect's around advice. The static helpers dismiss the
 * dialog and, when a listener is set, report a save or a discard through DialogActionListener. The
 * listener is dropped in onDestroyView, after which these reports are skipped.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishCancelConfirmDialog extends DialogFragment {
  private PublishCancelConfirmDialog.DialogActionListener listener;

  public void setListener(PublishCancelConfirmDialog.DialogActionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
    setStyle(STYLE_NORMAL, R.style.BottomDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Window features must be requested before the window gets content, so the title is removed
    // before the inflated view is returned.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);

    View view = inflater.inflate(R.layout.dialog_publish_cancel_confirm, container, false);
    ButterKnife.bind(this, view);
    // The grayscale treatment is applied to the whole dialog view when SkinManager's skinType
    // equals 1, and is skipped otherwise.
    GrayscaleUtils.applyGrayscale(view, SkinManager.getInstance().skinType == 1);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setCancelable(true);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reapplies full width with content height as the dialog starts; clearing the background
    // drawable leaves only the inflated layout visible.
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    getDialog().getWindow().setBackgroundDrawable(null);
  }

  @Override
  public void onDestroyView() {
    // Cleared before the view is destroyed, so a helper that runs later sees null and notifies
    // nobody.
    listener = null;
    super.onDestroyView();
  }

  @OnClick(R.id.tv_save_stash)
  @SingleClick
  public void onSaveStashClick() {
	  // Builds a join point with this dialog as both this and target, bundles it with the instance
	  // in the invoker's argument array, and passes the closure to the aspect's around advice.
	  SingleClickAspect.aspectOf().aroundJoinPoint(new PublishCancelConfirmFirstInvoker(new Object[]{this, Factory.makeJP(onSaveStashPointcut, this, this)}).linkClosureAndJoinPoint(69648));
  }

  static final void dismissDialog(PublishCancelConfirmDialog target, JoinPoint thisJoinPoint){
    // dismissAllowingStateLoss avoids the exception dismiss would throw once the host's state has
    // been saved.
    target.dismissAllowingStateLoss();
  }
  static final void dismissAndFinishWithoutSave(PublishCancelConfirmDialog target, JoinPoint thisJoinPoint){
    target.dismissAllowingStateLoss();
    if (target.listener != null) {
      target.listener.onFinishWithoutSave();
    }
  }
  static final void dismissAndSaveStash(PublishCancelConfirmDialog target, JoinPoint thisJoinPoint){
    target.dismissAllowingStateLoss();
    if (target.listener != null) {
      target.listener.onSaveStash();
    }
  }

  /**
   * These static parts stay null until the static block below runs, and they must be set before
   * any click method builds a join point.
   */
  private static JoinPoint.StaticPart onSaveStashPointcut = null;

  private static JoinPoint.StaticPart onGaveUpPointcut = null;

  private static JoinPoint.StaticPart onCancelPointcut = null;

  // Static join point parts for the click handlers wrapped by the single-click advice
  private static void initPointcuts() {
    Factory tempFactory = new Factory("PublishCancelConfirmDialog.java", cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishCancelConfirmDialog.class);
    onSaveStashPointcut = tempFactory.makeSJP("method-execution", tempFactory.makeMethodSig("1", "onSaveStashClick", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishCancelConfirmDialog", "", "", "", "void"), 84);
    onGaveUpPointcut = tempFactory.makeSJP("method-execution", tempFactory.makeMethodSig("1", "onGaveUpClick", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishCancelConfirmDialog", "", "", "", "void"), 94);
    onCancelPointcut = tempFactory.makeSJP("method-execution", tempFactory.makeMethodSig("1", "onCancelClick", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishCancelConfirmDialog", "", "", "", "void"), 104);
  }

  static {
    // Runs after the field initializers above because static initializers execute in textual
    // order; if this block came first, the "= null" initializers would overwrite the parts it
    // builds.
    initPointcuts();
  }

  @OnClick(R.id.tv_give_up)
  @SingleClick
  public void onGaveUpClick() {
    SingleClickAspect.aspectOf().aroundJoinPoint(new PublishCancelConfirmSecondInvoker(new Object[]{this, Factory.makeJP(onGaveUpPointcut, this, this)}).linkClosureAndJoinPoint(69648));
  }

  @OnClick(R.id.tv_cancel)
  @SingleClick
  public void onCancelClick() {
    SingleClickAspect.aspectOf().aroundJoinPoint(new PublishCancelConfirmThirdInvoker(new Object[]{this, Factory.makeJP(onCancelPointcut, this, this)}).linkClosureAndJoinPoint(69648));
  }

  /**
   * Host callbacks, invoked from the static helpers only after they have dismissed the dialog.
   */
  public interface DialogActionListener {

    void onSaveStash();

    void onFinishWithoutSave();
  }
}
