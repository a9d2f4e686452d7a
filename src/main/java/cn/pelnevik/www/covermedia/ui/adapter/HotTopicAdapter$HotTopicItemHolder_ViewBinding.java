/*
 * ButterKnife binding for the hot topic row. The constructor finds iv_image under source as an
 * ImageView and assigns it to imageIv, and fails if it is absent. unbind nulls the field, and
 * because target is cleared first, a repeat call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HotTopicAdapter$HotTopicItemHolder_ViewBinding implements Unbinder {
  private HotTopicAdapter$HotTopicItemHolder target;

  public HotTopicAdapter$HotTopicItemHolder_ViewBinding(HotTopicAdapter$HotTopicItemHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotTopicAdapter$HotTopicItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
  }
}
