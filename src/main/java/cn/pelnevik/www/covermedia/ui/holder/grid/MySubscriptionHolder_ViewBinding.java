/*
 * Resolves the recycler_subject_news view as a plain androidx RecyclerView for
 * MySubscriptionHolder. unbind guards on the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MySubscriptionHolder_ViewBinding implements Unbinder {
  private MySubscriptionHolder target;

  public MySubscriptionHolder_ViewBinding(MySubscriptionHolder target, View source) {
    // A LoopRecyclerViewPager passes this check only if it extends this RecyclerView class; any
    // other class throws IllegalStateException.
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    MySubscriptionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
