/*
 * Binds the option RecyclerView of the multi-choose vote view to its list field by id and clears
 * it on unbind, which throws if called a second time. The lookup fails when the id is missing or
 * the view is not a RecyclerView.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VoteMultiChooseView_ViewBinding implements Unbinder {
  private VoteMultiChooseView target;

  public VoteMultiChooseView_ViewBinding(VoteMultiChooseView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.rv_vote_multi_list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoteMultiChooseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
