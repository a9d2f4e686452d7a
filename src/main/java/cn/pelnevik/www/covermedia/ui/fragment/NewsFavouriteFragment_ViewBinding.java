/*
 * Connects NewsFavouriteFragment to its layout. The constructor finds the views with ids
 * superRecyclerView and layout_bg under the given root, casts them to SuperRecyclerView and
 * RelativeLayout, and stores them in the fragment's fields. unbind clears those fields and drops
 * the target.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsFavouriteFragment_ViewBinding implements Unbinder {
  private NewsFavouriteFragment target;

  public NewsFavouriteFragment_ViewBinding(NewsFavouriteFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsFavouriteFragment target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.mLayoutBg = null;
  }
}
