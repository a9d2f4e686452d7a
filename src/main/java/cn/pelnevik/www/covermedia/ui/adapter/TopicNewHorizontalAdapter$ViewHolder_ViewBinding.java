/*
 * Looks up the required sub_item_bg view as a LinearLayout for the holder above and offers an
 * unbind that checks the target first. findRequiredViewAsType throws if the layout lacks that id
 * or the view has another type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicNewHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicNewHorizontalAdapter$ViewHolder target;

  public TopicNewHorizontalAdapter$ViewHolder_ViewBinding(final TopicNewHorizontalAdapter$ViewHolder target, View source) {
    // The holder has no field to receive this view, so binding always fails after the lookup.
    LinearLayout itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    TopicNewHorizontalAdapter$ViewHolder target = this.target;
    // A null target makes unbind throw IllegalStateException before the final statement runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
