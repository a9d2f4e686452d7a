/*
 * Binds PreviewAppActivity's four view fields by id from the source view and sends btn_back clicks
 * to onBack through a debouncing listener, which drops rapid repeat clicks. A missing view, or one
 * of the wrong type, makes the lookup throw with the quoted field text in its message. unbind
 * nulls the fields, detaches the click listener and throws if it is called a second time.
 */
package cn.pelnevik.business.common.mediapick.ui;

import cn.pelnevik.lib.mediapick.CheckView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

public class PreviewAppActivity_ViewBinding implements Unbinder {
  private PreviewAppActivity target;

  /**
   * Kept only so unbind can remove the listener from the back button.
   */
  private View view2451;

  @UiThread
  public PreviewAppActivity_ViewBinding(final PreviewAppActivity target, View source) {
    this.target = target;

    View view;
    target.pre_txt_index = Utils.findRequiredViewAsType(source, ViewIds.pre_txt_index, "field 'pre_txt_index'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, ViewIds.btn_back, "field 'btn_back'", ImageView.class);
    view2451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    target.preCheckView = Utils.findRequiredViewAsType(source, ViewIds.preCheckView, "field 'preCheckView'", CheckView.class);
    target.preViewpager = Utils.findRequiredViewAsType(source, ViewIds.preViewpager, "field 'preViewpager'", CoverViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAppActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pre_txt_index = null;
    target.btn_back = null;
    target.preCheckView = null;
    target.preViewpager = null;

    view2451.setOnClickListener(null);
    view2451 = null;
  }
}
