/*
 * Resolves the recycler_subject_news view as a LoopRecyclerViewPager for GuessFavouriteHolder.
 * unbind guards on the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.bingtuan.android.app.R;

public class GuessFavouriteHolder_ViewBinding implements Unbinder {
  private GuessFavouriteHolder target;

  public GuessFavouriteHolder_ViewBinding(GuessFavouriteHolder target, View source) {
    // MySubscriptionHolder_ViewBinding uses the same id but expects a plain RecyclerView, so each
    // layout must supply the view class its own binding checks for.
    LoopRecyclerViewPager recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", LoopRecyclerViewPager.class);
    throw null;
  }

  @Override
  public void unbind() {
    GuessFavouriteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
