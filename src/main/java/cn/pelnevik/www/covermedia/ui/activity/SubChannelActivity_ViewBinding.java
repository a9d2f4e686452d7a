/*
 * Binds SubChannelActivity's toolbar field to the view with id my_toolbar and throws if that view
 * is missing or not a CoverToolBarLayout. unbind() clears the field and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class SubChannelActivity_ViewBinding implements Unbinder {
  private SubChannelActivity target;

  public SubChannelActivity_ViewBinding(SubChannelActivity target, View source) {
    this.target = target;

    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    SubChannelActivity target = this.target;
    // A second unbind() finds target already null and throws before touching the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolBarLayout = null;
  }
}
