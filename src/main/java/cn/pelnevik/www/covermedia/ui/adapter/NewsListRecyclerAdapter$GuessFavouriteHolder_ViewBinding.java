/*
 * Binds the GuessFavouriteHolder to five required views: a looping recycler pager, effect and
 * background views, a label text and a header LinearLayout. unbind nulls these fields after
 * marking the binding cleared, so a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$GuessFavouriteHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.GuessFavouriteHolder target;

  public NewsListRecyclerAdapter$GuessFavouriteHolder_ViewBinding(
      NewsListRecyclerAdapter.GuessFavouriteHolder target, View source) {
    this.target = target;

    // The view at this id must be a LoopRecyclerViewPager; a plain RecyclerView fails the type
    // check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", LoopRecyclerViewPager.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // viewEffect and itemBg are bound as plain View, with no type check beyond being present.
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.GuessFavouriteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewEffect = null;
    target.itemBg = null;
    target.textViewLabel = null;
    target.headerView = null;
  }
}
