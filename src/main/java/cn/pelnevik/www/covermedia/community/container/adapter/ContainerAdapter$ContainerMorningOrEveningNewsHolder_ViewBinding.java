/*
 * Wires ContainerAdapter.ContainerMorningOrEveningNewsHolder to its layout. The constructor finds
 * the title switcher and the time text by id, throwing if either is missing or of another type.
 * unbind nulls both fields and the target, so a second unbind throws.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerMorningOrEveningNewsHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerMorningOrEveningNewsHolder target;

  public ContainerAdapter$ContainerMorningOrEveningNewsHolder_ViewBinding(
      ContainerAdapter.ContainerMorningOrEveningNewsHolder target, View source) {
    this.target = target;

    // The title is a TextSwitcher because the holder cycles its entries through it.
    target.titleScrollTv = Utils.findRequiredViewAsType(source, R.id.title_scroll_tv, "field 'titleScrollTv'", TextSwitcher.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.container_news_time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerMorningOrEveningNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleScrollTv = null;
    target.timeTv = null;
  }
}
