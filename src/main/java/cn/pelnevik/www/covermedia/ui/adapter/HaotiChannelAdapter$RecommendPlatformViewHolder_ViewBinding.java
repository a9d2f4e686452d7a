/*
 * Binds the avatar, title, summary, follow icon and root layout of one recommended account card,
 * and nulls them on unbind. It implements `Unbinder` directly rather than through the news
 * bindings, matching the card holder, which has no outer adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$RecommendPlatformViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.RecommendPlatformViewHolder target;

  @UiThread
  public HaotiChannelAdapter$RecommendPlatformViewHolder_ViewBinding(
      HaotiChannelAdapter.RecommendPlatformViewHolder target, View source) {
    this.target = target;

    target.avatar=Utils.findRequiredViewAsType(source, R.id.iv_haoti_avatar, "field 'avatar'", ImageView.class);

    target.title=Utils.findRequiredViewAsType(source, R.id.tv_haoti_title, "field 'title'", TextView.class);

    target.summary=Utils.findRequiredViewAsType(source, R.id.tv_haoti_summary, "field 'summary'", TextView.class);

    target.subscribeStatus=Utils.findRequiredViewAsType(source, R.id.iv_haoti_subscribe, "field 'subscribeStatus'", ImageView.class);

    // `root` is the view whose start margin and click listener the card adapter sets on each bind,
    // so it must exist as a `LinearLayout`.
    target.root=Utils.findRequiredViewAsType(source, R.id.ll_haoti_root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.RecommendPlatformViewHolder target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.summary = null;
    target.subscribeStatus = null;
    target.root = null;
  }
}
