/*
 * Connects a FullscreenTextActivity's text view and root view to its fields by id, and unbind
 * clears them again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

public class FullscreenTextActivity_ViewBinding implements Unbinder {
  private FullscreenTextActivity target;

  /**
   * The text view and the root are found under the app's R ids, matching the ids the activity
   * declares.
   */
  public FullscreenTextActivity_ViewBinding(FullscreenTextActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", RobotEmotionTextView.class);
    target.mRoot = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.rootView, "field 'mRoot'");
  }

  @Override
  public void unbind() {
    FullscreenTextActivity target = this.target;
    // Once target is nulled, a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRoot = null;
  }
}
