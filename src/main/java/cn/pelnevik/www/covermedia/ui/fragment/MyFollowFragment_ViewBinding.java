/*
 * Connects the view fields of a MyFollowFragment to views looked up by id in its layout, and
 * clears them again. The constructor fills the four fields from the source view; unbind may run
 * once, after which the fragment's fields are null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has a different class,
    // so the layout must contain all four views.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", LinearLayout.class);
    target.mAddMoreTips = Utils.findRequiredViewAsType(source, R.id.img_more_topic, "field 'mAddMoreTips'", ImageView.class);
    target.mAddMoreLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_topic, "field 'mAddMoreLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.mLayoutBg = null;
    target.mAddMoreTips = null;
    target.mAddMoreLayout = null;
  }
}
