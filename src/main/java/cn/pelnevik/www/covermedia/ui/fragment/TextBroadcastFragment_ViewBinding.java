/*
 * Connects the tab layout, pager and thumb view fields of a TextBroadcastFragment to views in its
 * inflated layout, after the superclass binds its own fields. unbind clears these three fields
 * before delegating to the superclass. A second unbind throws, because the stored target is
 * already null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public class TextBroadcastFragment_ViewBinding extends WebSocketDetailFragment_ViewBinding {
  private TextBroadcastFragment target;

  public TextBroadcastFragment_ViewBinding(TextBroadcastFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mThumbFlyView = Utils.findRequiredViewAsType(source, R.id.thumb_fly, "field 'mThumbFlyView'", ThumbFlyView.class);
  }

  @Override
  public void unbind() {
    TextBroadcastFragment target = this.target;
    // Guards against a double unbind: the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mThumbFlyView = null;

    super.unbind();
  }
}
