/*
 * Looks up the seven common views of a horizontal topic row by id in the inflated layout and
 * stores them on the holder. Each lookup throws if the layout lacks that id or the view has the
 * wrong type. unbind nulls the same seven fields and may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class TopicHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicHorizontalAdapter.ViewHolder target;

  @UiThread
  public TopicHorizontalAdapter$ViewHolder_ViewBinding(TopicHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a sub_item_bg that is not a LinearLayout
    // fails here, at creation, rather than later in bind.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
    // Kept as a plain View because only its background is ever set.
    target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
    target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    TopicHorizontalAdapter.ViewHolder target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of quietly doing nothing.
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
