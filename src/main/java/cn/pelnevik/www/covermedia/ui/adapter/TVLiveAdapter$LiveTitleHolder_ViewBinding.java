/*
 * Connects the live title row holder to its layout. The constructor stores the icon and title
 * views on it, and `unbind` clears them once, throwing on a second call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TVLiveAdapter$LiveTitleHolder_ViewBinding implements Unbinder {
  private TVLiveAdapter.LiveTitleHolder target;

  public TVLiveAdapter$LiveTitleHolder_ViewBinding(TVLiveAdapter.LiveTitleHolder target,
      View source) {
    this.target = target;

    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TVLiveAdapter.LiveTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before the fields is what makes a repeated `unbind` throw.
    this.target = null;

    target.titleIcon = null;
    target.title = null;
  }
}
