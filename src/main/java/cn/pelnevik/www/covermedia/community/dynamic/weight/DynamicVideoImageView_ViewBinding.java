/*
 * Assigns the cover image and duration label of a DynamicVideoImageView from its inflated layout,
 * and nulls both on unbind so the view lets go of them.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class DynamicVideoImageView_ViewBinding implements Unbinder {
  private DynamicVideoImageView target;

  public DynamicVideoImageView_ViewBinding(DynamicVideoImageView target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_video_image, "field 'cover'", BigSingleImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_video_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicVideoImageView target = this.target;
    // Throws on a repeated unbind, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.time = null;
  }
}
