/*
 * Connects PreviewActivity's annotated fields to views in the inflated layout and routes clicks on
 * the back view to onBack. The constructor looks each view up by id and fails if any is missing or
 * of the wrong type; unbind reverses this and may be called only once.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.CheckView;
import cn.pelnevik.www.covermedia.common.ResourceIds;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View backClickView;

  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    target.pre_txt_index = Utils.findRequiredViewAsType(source, ResourceIds.pre_txt_index, "field 'pre_txt_index'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, ResourceIds.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, ResourceIds.btn_back, "field 'btn_back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one before the main thread
    // re-enables it, so a rapid burst of taps calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.preCheckView = Utils.findRequiredViewAsType(source, ResourceIds.pre_check_view, "field 'preCheckView'", CheckView.class);
    target.preViewpager = Utils.findRequiredViewAsType(source, ResourceIds.pre_viewpager, "field 'preViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // A second call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pre_txt_index = null;
    target.btn_back = null;
    target.preCheckView = null;
    target.preViewpager = null;

    // Removing the listener stops the view from holding a path back to the activity after
    // unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
