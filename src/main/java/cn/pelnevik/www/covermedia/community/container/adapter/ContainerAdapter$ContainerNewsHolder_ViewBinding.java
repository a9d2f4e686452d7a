/*
 * Wires ContainerAdapter.ContainerNewsHolder to its layout. The constructor finds the title and
 * time text views by id and throws if either is missing or is not a TextView. unbind clears both
 * fields, and calling it twice throws.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerNewsHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerNewsHolder target;

  public ContainerAdapter$ContainerNewsHolder_ViewBinding(
      ContainerAdapter.ContainerNewsHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.container_news_title_tv, "field 'titleTv'", TextView.class);
    // Uses the same time id as the morning or evening news binding.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.container_news_time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
  }
}
