/*
 * Connects CoverSearchHolder to its layout. The constructor fills the icon, title, description and
 * subscribe views by id and expected type; unbind clears them all after dropping the holder
 * reference.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CoverSearchHolder_ViewBinding implements Unbinder {
  private CoverSearchHolder holder;

  public CoverSearchHolder_ViewBinding(CoverSearchHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view is not of the given type.
    holder.mIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'mIcon'", ImageView.class);
    holder.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    holder.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    holder.mSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mSub'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverSearchHolder holder = this.holder;
    // The holder is cleared first, so a second unbind fails here instead of nulling the fields
    // again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIcon = null;
    holder.mTitle = null;
    holder.mDesc = null;
    holder.mSub = null;
  }
}
