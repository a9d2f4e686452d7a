/*
 * Fills the cover, title and content views of a circle item holder from the source view by id. It
 * fails if any of them is missing or has the wrong type. unbind clears the three fields and may be
 * called only once: a second call throws IllegalStateException because target is already null.
 */
package cn.pelnevik.www.covermedia.community.home.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.module.community.circle.ui.view.Circle_SingleImageView;

import com.bingtuan.android.app.R;

public class CommunityHomepageCircleItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityHomepageCircleItemAdapter.ViewHolder target;

  public CommunityHomepageCircleItemAdapter$ViewHolder_ViewBinding(
      CommunityHomepageCircleItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgCircleCover = Utils.findRequiredViewAsType(source, R.id.img_circle_cover, "field 'imgCircleCover'", Circle_SingleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityHomepageCircleItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCircleCover = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
