/*
 * Wires the views of a horizontal subject card into the matching
 * SubjectHorizontalAdapter.ViewHolder fields when the binding is built, and unbind nulls each of
 * those fields again. Every id must exist in the card layout, because a single missing one stops
 * construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class SubjectHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectHorizontalAdapter.ViewHolder target;

  public SubjectHorizontalAdapter$ViewHolder_ViewBinding(SubjectHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws at once, and the message names the affected field.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
    // viewEffect is fetched as a plain View with no class check, since the holder only sets its
    // background.
    target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
    target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    SubjectHorizontalAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes a repeated unbind fail with
    // IllegalStateException rather than pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewBrief = null;
    target.viewEffect = null;
    target.imageViewVideoIcon = null;
    target.tagIv = null;
  }
}
